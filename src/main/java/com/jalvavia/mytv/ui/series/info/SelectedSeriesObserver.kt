/*
 * Each new series resets the shared detail and history values and then starts loading them again,
 * so the previous series' values are cleared before the new ones arrive.
 */
package com.jalvavia.mytv.ui.series.info

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.series.model.SeriesDetail
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import kotlinx.coroutines.launch

/**
 * The info screen's observer of the chosen series (type 0): it loads the seasons and episodes
 * (none until they arrive),
 * follows the series' favourite state and last watched episode, and plays in the player that
 * the settings choose.
 */
class SelectedSeriesObserver(private val fragment: SeriesInfoFragment, private val type: Int) : Observer<Series> {
    override fun onChanged(value: Series) {
        val profile = json.decodeFromString<Profile>(fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!)
        fragment.poster = value.logoUrl
        // navActionId changes only when the settings pick the Android player; otherwise it keeps
        // its current value.
        if (fragment.seriesVM.usesAndroidPlayer(fragment.requireContext())) {
            fragment.navActionId = R.id.action_seriesInfoFragment_to_seriesAndroidPlayerFragment
        }
        // The detail is emptied and both histories set to null first, so values from the series
        // shown before do not linger.
        fragment.seriesVM.seriesDetail.value = SeriesDetail(emptyList())
        fragment.seriesVM.continueWatchHistory.value = null
        fragment.seriesVM.watchHistory.value = null
        fragment.seriesVM.loadSeriesDetail(profile, value)
        // The favourite flow is collected in the view's scope, so it ends with the view.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.observeFavouriteFlow(value) }
        fragment.observeSeriesHistory(value)
    }
}
