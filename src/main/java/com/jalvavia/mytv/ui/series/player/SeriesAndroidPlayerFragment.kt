/*
 * Plays the continue entry with a plain MediaPlayer. The player is prepared asynchronously and
 * starts itself when ready, while a SurfaceHolder callback attaches and detaches the display as
 * the SurfaceView's surface comes and goes. The player is released both on explicit exit and when
 * the view is destroyed. Setting the field to null turns the later release into a no-op. Unlike
 * the ExoPlayer screen, no position is read or saved.
 */
package com.jalvavia.mytv.ui.series.player

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentSeriesAndroidPlayerBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.Profile

/** The series player on Android's MediaPlayer: it plays the episode of continueWatchHistory. */
class SeriesAndroidPlayerFragment :
    BaseDialogFragment<FragmentSeriesAndroidPlayerBinding>(R.layout.fragment_series_android_player) {

    private val seriesVM: SeriesVM by activityViewModels()

    private var mediaPlayer: MediaPlayer? = null

    override fun onViewCreatedExtra() {
        val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
        mediaPlayer = MediaPlayer().apply {
            // Throws if continueWatchHistory is unset. The URL's extension comes from the loaded
            // seriesDetail and falls back to mp4.
            setDataSource(seriesVM.streamUrl(profile, seriesVM.continueWatchHistory.value!!))
            setOnPreparedListener { it.start() }
            // Preparation does not block the main thread, and the prepared listener starts
            // playback.
            prepareAsync()
        }
        binding.root.findViewById<SurfaceView>(R.id.surface_view).holder.addCallback(object : SurfaceHolder.Callback {
            // Playback can be prepared before the surface exists, so the display is attached
            // whenever the surface appears. The ?: Unit keeps this expression body returning Unit.
            override fun surfaceCreated(holder: SurfaceHolder) = mediaPlayer?.setDisplay(holder) ?: Unit

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // Detaches the display when the surface goes away, for example when the view is torn
            // down.
            override fun surfaceDestroyed(holder: SurfaceHolder) = mediaPlayer?.setDisplay(null) ?: Unit
        })
    }

    /** Stops the episode and leaves the player. */
    fun onPlayerExit() {
        mediaPlayer?.release()
        mediaPlayer = null
        // The player is released before leaving, so onDestroyView later finds null and does
        // nothing more with it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    companion object {
        /** Shows how many audio and subtitle tracks the episode has. */
        @JvmStatic
        fun openSettings(fragment: SeriesAndroidPlayerFragment) {
            // With no player both counts are 0. For example, two audio tracks and one timed-text
            // track show "Audio: 2" and a subtitle count of 1.
            val tracks = fragment.mediaPlayer?.trackInfo.orEmpty()
            val audio = tracks.count { it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO }
            val text = tracks.count { it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT }
            Toast.makeText(fragment.requireContext(), "Audio: $audio, ${fragment.getString(R.string.subtitles)}: $text", Toast.LENGTH_LONG).show()
        }
    }
}
