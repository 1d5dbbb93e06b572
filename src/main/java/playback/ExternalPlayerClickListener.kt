/*
 * Reads the profile from the generalProfile preference and takes continueWatchHistory, or builds a
 * history for the first season's first episode. The series view model turns that history into a
 * stream URL, which is offered in a chooser as a video ACTION_VIEW intent.
 */
package playback

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.tvmanager.data.Profile

/** Hands the episode to continue (else the first one) to another app's video player. */
class ExternalPlayerClickListener(private val action: Int, private val fragment: SeriesInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = fragment.seriesVM
        val profile = json.decodeFromString<Profile>(fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!)
        // Without a loaded season the click does nothing, even when a continue history exists.
        val season = vm.seriesDetail.value?.seasonList?.firstOrNull() ?: return
        val history = vm.continueWatchHistory.value
            ?: vm.historyOf(profile, vm.selectedSeries.value!!, season, season.episodeList?.firstOrNull() ?: return)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(vm.streamUrl(profile, history)), "video/*")
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
