/*
 * Builds a SmartExoPlayer for the entry held in the activity-scoped SeriesVM, ties it to the view
 * lifecycle through PlayerLifecycleHandler and plays that episode's stream URL. A second lifecycle
 * observer seeks to the saved progress on start. On stop, it writes the current position and
 * duration back into the watch history. SeriesPlayerVM receives the ExoPlayer only when
 * playerViewModel is called, and openSettings reads the same player for the subtitle dialog.
 */
package com.jalvavia.mytv.ui.series.player

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentSeriesPlayerBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.LiveDataObserver
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.Profile
import smartplayer.SmartExoPlayer

/**
 * The ExoPlayer series player: it plays the episode of the series screens' continueWatchHistory
 * and saves its position in the watch history when it stops.
 */
abstract class BaseSeriesPlayerFragment :
    BaseDialogFragment<FragmentSeriesPlayerBinding>(R.layout.fragment_series_player) {

    /**
     * This is shared with the info and season screens, which set continueWatchHistory before
     * navigating here.
     */
    val seriesVM: SeriesVM by activityViewModels()

    /**
     * Scoped to this fragment rather than to the activity.
     */
    private val playerVM: SeriesPlayerVM by viewModels()

    lateinit var smartExoPlayer: SmartExoPlayer

    /**
     * Refreshes the VM's player reference on every call. smartExoPlayer must already be set by
     * onViewCreatedExtra, or the lateinit access throws.
     */
    fun playerViewModel() = playerVM.also { it.player = smartExoPlayer.player }

    fun getPlayerViewModel() = playerViewModel()

    override fun onViewCreatedExtra() {
        val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
        // Must be non-null when the view is created. The entry is captured once, so every stop
        // saves a copy of this same entry with only progress and duration changed.
        val history = seriesVM.continueWatchHistory.value!!
        smartExoPlayer = SmartExoPlayer(requireContext())
        smartExoPlayer.playerView = binding.root.findViewById<StyledPlayerView>(R.id.player_view)
        viewLifecycleOwner.lifecycle.addObserver(PlayerLifecycleHandler(smartExoPlayer))
        // Observes selectedSeries through LiveDataObserver with code 5 for as long as the view
        // lives.
        seriesVM.selectedSeries.observe(viewLifecycleOwner, LiveDataObserver(5, this))
        smartExoPlayer.play(seriesVM.streamUrl(profile, history))
        // Runs after the lifecycle handler has built the player, and before it releases it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // A null or zero progress plays from the start. Any positive value, for example
                // 90000, is passed to seekTo unchanged.
                if ((history.progress ?: 0L) > 0L) smartExoPlayer.seekTo(history.progress)
            }

            override fun onStop(owner: LifecycleOwner) {
                // With no position to read, the save is skipped and the stored progress stays as
                // it was.
                val position = smartExoPlayer.getCurrentPosition() ?: return
                // Written through SeriesVM's viewModelScope, so the insert is not tied to this
                // view's lifecycle.
                seriesVM.updateWatchHistory(history.copy(progress = position, duration = smartExoPlayer.getDuration()))
            }
        })
    }

    companion object {
        /** Lets the user choose the subtitle track. */
        @JvmStatic
        fun openSettings(fragment: BaseSeriesPlayerFragment) {
            // Does nothing when smartExoPlayer has no player.
            val player = fragment.smartExoPlayer.player ?: return
            TrackSelectionDialogBuilder(fragment.requireContext(), fragment.getString(R.string.subtitles), player, C.TRACK_TYPE_TEXT)
                .build().show()
        }
    }
}
