/*
 * Observes a series' latest history row and turns it into the info screen's continue entry. Every
 * change, including a null row, also triggers the fragment's watch-history update.
 */
package com.jalvavia.mytv.ui.series.info

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Follows the last watched episode of [series]: it becomes the episode to continue, and its
 * saved position is looked up (a database read, so off the main thread).
 */
class SeriesHistoryObserver(private val fragment: SeriesInfoFragment, private val series: Series) : Observer<SeriesHistory?> {
    override fun onChanged(value: SeriesHistory?) {
        if (value != null) {
            // Progress and duration start at zero in this entry.
            fragment.seriesVM.continueWatchHistory.value = SeriesWatchHistory(
                series.seriesId, series.title, series.logoUrl, value.watchSeason, value.watchEpisode, 0L, 0L, value.profileId
            )
        }
        // Runs on the IO dispatcher in the view lifecycle scope, so the work is cancelled when the
        // view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.updateWatchHistory(series, value) }
    }
}
