/*
 * Reads the saved profile from the generalProfile preference and asks the series view model for
 * the episode after the one in continueWatchHistory. It stores a new history for that episode
 * there, then navigates to the fragment's navActionId with the poster. selectedSeries must already
 * be set, or the !! throws.
 */
package episode

import android.view.View
import androidx.core.os.bundleOf
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.tvmanager.data.Profile

/** Plays the episode after the last watched one (the first episode if none was watched). */
class NextEpisodeClickListener(private val action: Int, private val fragment: SeriesInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = fragment.seriesVM
        val profile = json.decodeFromString<Profile>(fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!)
        // When nextEpisode gives null, the click does nothing.
        val (season, episode) = vm.nextEpisode(vm.continueWatchHistory.value?.episodeId) ?: return
        vm.continueWatchHistory.value = vm.historyOf(profile, vm.selectedSeries.value!!, season, episode)
        fragment.navigate(fragment.navActionId, bundleOf("poster" to fragment.poster))
    }
}
