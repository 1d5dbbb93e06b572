/*
 * Base for the movie player dialog. initViews hooks a SmartExoPlayer listener that sorts each new
 * track list into audio and subtitle groups and toggles the loading view. It then builds the
 * ExoMediaController over the controls, fills the recommendation row, and lets the subclass start
 * the controller last. The companion opens selection dialogs over those track lists and applies
 * the chosen language to the player's track selection parameters. Key events drive seeking,
 * playback toggling and the exit dialog, and onPause records the watch position through MovieVM.
 */
package com.jalvavia.mytv.ui.movie.player

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.MoviePlayerBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.player.ExoMediaController
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import kotlinx.serialization.decodeFromString
import logging.Logger
import playeractions.PlayerOptionsClickListener
import recommendation.RecommendAdapter
import smartplayer.SmartExoPlayer
import trackadapter.BaseItemAdapter
import app.ui.listener.ActionClickListener
import app.ui.listener.SelectionClickListener

abstract class BaseMoviePlayerFragment() :
        BaseDialogFragment<MoviePlayerBinding>(R.layout.fragment_movie_player) {
    companion object {
        /**
         * Needs subtitleTracks filled by onTracksChanged, and smartExoPlayer.player non-null when
         * an item is clicked. A click first enables the text track type and then, in a second
         * parameter update, prefers the language of format 0 of the chosen group. A group whose
         * formats differ in language is therefore chosen by its first format.
         */
        fun initSubtitles(moviePlayerFragment: BaseMoviePlayerFragment) {
            with(moviePlayerFragment) {
                subtitleDialog = createSelectionDialog(this)
                subtitleDialog.binding.tvTitle.text = "Subtitles"
                val onSingleClick: (position: Int) -> Unit = { position ->
                    smartExoPlayer.player!!.setTrackSelectionParameters(
                            smartExoPlayer.player!!.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build()
                    )
                    val track = (subtitleAdapter.getItem(position) as Tracks.Group).mediaTrackGroup.getFormat(0).language
                    smartExoPlayer.player!!.setTrackSelectionParameters(
                            smartExoPlayer.player!!.getTrackSelectionParameters().buildUpon().setPreferredTextLanguage(track).build()
                    )
                    subtitleDialog.dialog.dismiss()
                }
                // The adapter is built over subtitleTracks as it stands when the dialog opens.
                subtitleAdapter = BaseItemAdapter(requireContext(), subtitleTracks)
                subtitleDialog.binding.listView.adapter = subtitleAdapter
                subtitleDialog.binding.listView.init(
                        adapter = subtitleAdapter, onSingleClick = onSingleClick
                )
                subtitleDialog.dialog.show()
            }
        }

        /**
         * Same flow as initSubtitles, but for audio groups. No track type is re-enabled: a click
         * only sets the preferred audio language from format 0 of the chosen group, in one
         * parameter update.
         */
        fun initAudios(moviePlayerFragment: BaseMoviePlayerFragment) {
            with(moviePlayerFragment) {
                audioDialog = createSelectionDialog(this)
                audioDialog.binding.tvTitle.text = "Audios"
                val onSingleClick: (position: Int) -> Unit = { position ->
                    val item = (audioAdapter.getItem(position) as Tracks.Group).mediaTrackGroup.getFormat(0).language
                    smartExoPlayer.player!!.setTrackSelectionParameters(smartExoPlayer.player!!.getTrackSelectionParameters().buildUpon().setPreferredAudioLanguage(item).build())
                    audioDialog.dialog.dismiss()
                }
                audioAdapter = BaseItemAdapter(requireContext(), audioTracks)
                audioDialog.binding.listView.adapter = audioAdapter
                audioDialog.binding.listView.init(
                        adapter = audioAdapter, onSingleClick = onSingleClick
                )
                audioDialog.dialog.show()
            }
        }
    }

    val movieViewModel: MovieVM by activityViewModels()
    /**
     * Read at the very start of initViews, so it must be assigned before initViews runs, or the
     * lateinit access throws.
     */
    lateinit var smartExoPlayer: SmartExoPlayer
    lateinit var playerLifecycleHandler: PlayerLifecycleHandler
    lateinit var recommendAdapter: RecommendAdapter
    /**
     * Assigned in initViews, so handleKeyEvent and onPause depend on initViews having run first.
     */
    lateinit var playerController: ExoMediaController

    /**
     * They hold the track groups sorted in onTracksChanged, refilled on each change.
     */
    var subtitleTracks = arrayListOf<Any>()
    var audioTracks = arrayListOf<Any>()
    /**
     * These adapters and dialogs are set only by initSubtitles and initAudios, and each call
     * replaces the previous adapter and dialog.
     */
    lateinit var subtitleAdapter: BaseItemAdapter
    lateinit var audioAdapter: BaseItemAdapter
    lateinit var subtitleDialog: SelectionDialog
    lateinit var audioDialog: SelectionDialog

    lateinit var playedMovie: Movie

    /**
     * On leaving the player (pause), this needs playedMovie and playerController already
     * assigned, or the lateinit access throws. It saves the controller's position and duration,
     * then sets selectedMovie back to playedMovie.
     */
    override fun onPause() {
        super.onPause()
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        val profileId = json.decodeFromString<Profile>(profileJson!!).id.toString()
        val watchHistory = MovieWatchHistory(
                userId = playedMovie.id,
                profileId = profileId,
                progress = playerController.currentPosition,
                duration = playerController.duration
        )
        movieViewModel.insertMovieWatchHistory(watchHistory)
        movieViewModel.selectedMovie.value = playedMovie
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.playerView.setOnTouchListener(MoviePlayerTouchListener(this))
        smartExoPlayer.listener = object : SmartExoPlayer.Listener {
            override fun onTracksChanged(tracks: Tracks) {
                // Audio groups go to audioTracks and text groups to subtitleTracks. Any other
                // type is only logged, and only when Logger has an output.
                audioTracks.clear()
                subtitleTracks.clear()
                for (groupInfo in tracks.groups) {
                    when (groupInfo.type) {
                        C.TRACK_TYPE_AUDIO -> {
                            audioTracks.add(groupInfo)
                        }
                        C.TRACK_TYPE_TEXT -> {
                            subtitleTracks.add(groupInfo)
                        }
                        else -> {
                            if (Logger.count() > 0) {
                                Logger.debug("Other track type: ${groupInfo.type}", null)
                            }
                        }
                    }
                }
                // Button listeners are attached again on every track change. Until the first
                // onTracksChanged, this code gives the subtitle and audio buttons no listeners.
                binding.controls.btnSubtitle.setOnClickListener(ActionClickListener(3, this@BaseMoviePlayerFragment))
                binding.controls.btnAudio.setOnClickListener(
                        SelectionClickListener(
                                7,
                                this@BaseMoviePlayerFragment
                        )
                )
            }

            // Buffering shows the loading view, while ready and ended hide it; any other state,
            // such as idle, leaves it as it is.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> binding.loadingView.show()
                    Player.STATE_READY -> binding.loadingView.hide()
                    Player.STATE_ENDED -> binding.loadingView.hide()
                }
            }
        }
        // Observed through viewLifecycleOwner, so the handler follows the view's lifecycle rather
        // than the fragment's.
        playerLifecycleHandler = PlayerLifecycleHandler(smartExoPlayer)
        smartExoPlayer.playerView = binding.playerView
        viewLifecycleOwner.lifecycle.addObserver(playerLifecycleHandler)

        // Built after smartExoPlayer has its listener and playerView. It gets the same controls
        // binding that setPlayer receives next.
        playerController = ExoMediaController(
                playerController = smartExoPlayer,
                binding = binding.controls,
                fragmentManager = requireFragmentManager()
        )

        binding.controls.setPlayer(playerController)

        // Clicking a recommendation only replaces selectedMovie in the shared MovieVM. onPause
        // also writes playedMovie into selectedMovie.
        val relatedMovies = movieViewModel.getRandomMovies()
        recommendAdapter = RecommendAdapter().apply {
            onItemClick = { item, _ -> movieViewModel.selectedMovie.value = item }
        }
        binding.controls.recommendList.apply {
            adapter = recommendAdapter
            recommendAdapter.setItems(relatedMovies)
            addRecyclerListener(MovieRecommendRecyclerListener())
            addOnScrollListener(ScrollLogger())
        }

        binding.controls.btnOptions.setOnClickListener(
                PlayerOptionsClickListener(
                        5,
                        this@BaseMoviePlayerFragment
                )
        )

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        // Called last, so subclasses find playerController, the player listener and the
        // recommendation list already in place.
        initializePlayerController()
    }

    abstract fun initializePlayerController()

    /**
     * isBackHandled is cleared on every key and set only for back, so it reflects the latest key.
     * Any key other than back restarts the hide timer with 10000.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent) {
        isBackHandled = false

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            playerController.resetHideTimer(10000)
        }

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                isBackHandled = true
                // With the controls visible, back only cancels the hide timer. With them hidden,
                // it opens PlayerExitDialog with this fragment as its listener.
                if (playerController.isControlsVisible()) {
                    playerController.cancelHideTimer()
                } else {
                    val exitDialog = PlayerExitDialog()
                    exitDialog.listener = this
                    exitDialog.show(requireFragmentManager(), "exitPlayerDialog")
                }
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // For example, at a position of 25000 this seeks to 15000.
                val newPosition = playerController.currentPosition?.minus(10000) // Rewind 10 seconds
                playerController.seekTo(newPosition)
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                // For example, at a position of 25000 this seeks to 35000.
                val newPosition = playerController.currentPosition?.plus(10000) // Fast forward 10 seconds
                playerController.seekTo(newPosition)
            }
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerController.replay()
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY -> {
                playerController.togglePlayback()
                playerController.updatePlayButton()
            }
            // Pause gets the same toggle and button refresh as the play keys.
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerController.togglePlayback()
                playerController.updatePlayButton()
            }
        }
    }

    /**
     * Logs each scroll's dx, dy and the list's layout manager, but only when Logger has at least
     * one output.
     */
    class ScrollLogger : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            if (Logger.count() > 0) {
                Logger.debug("$dx, $dy, ${view.layoutManager}", null)
            }
        }
    }
}
