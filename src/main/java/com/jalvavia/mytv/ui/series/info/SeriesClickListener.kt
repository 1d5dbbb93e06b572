/*
 * Handles a button on the series info screen. Type 1 hands the click to DispatchClickListener. Any
 * other type picks an episode entry, stores it as continueWatchHistory in the shared SeriesVM and
 * navigates to the fragment's navActionId with its poster.
 */
package com.jalvavia.mytv.ui.series.info

import android.view.View
import androidx.core.os.bundleOf
import app.ui.listeners.DispatchClickListener
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.tvmanager.data.Profile

/**
 * The info screen's buttons. 0: play the episode to continue (at its saved position), else the
 * first episode of the first season. 1: the seasons and episodes.
 */
class SeriesClickListener(private val fragment: SeriesInfoFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) return DispatchClickListener(5, fragment).onClick(v)
        val vm = fragment.seriesVM
        val profile = json.decodeFromString<Profile>(fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!)
        // The live watch history comes first, then the current continue entry. A fresh entry,
        // starting at position zero, is built only when both are null.
        val history = vm.watchHistory.value ?: vm.continueWatchHistory.value ?: run {
            // A series with no seasons, or a first season with no episodes, makes the click do
            // nothing, and no navigation happens.
            val season = vm.seriesDetail.value?.seasonList?.firstOrNull() ?: return
            vm.historyOf(profile, vm.selectedSeries.value!!, season, season.episodeList?.firstOrNull() ?: return)
        }
        vm.continueWatchHistory.value = history
        fragment.navigate(fragment.navActionId, bundleOf("poster" to fragment.poster))
    }
}
