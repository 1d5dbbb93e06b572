package com.jalvavia.mytv.ui.movie.player

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.e0_2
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
        const val INITIAL_INDEX = 0

        /**
         * Each call builds a new dialog and adapter over subtitleTracks, so the list shows
         * whatever groups onTracksChanged has collected so far.
         */
        fun initSubtitles(moviePlayerFragment: BaseMoviePlayerFragment) {
            with(moviePlayerFragment) {
                subtitleDialog = createSelectionDialog(this)
                subtitleDialog.binding.tvTitle.text = "Subtitles"
                // Two separate parameter updates are applied in order, then the dialog closes.
                // Only the first entry of the picked group supplies the track value.
                val onSingleClick: (position: Int) -> Unit = { position ->
                    smartExoPlayer.player!!.y(
                            smartExoPlayer.player!!.S().a().h(false).a()
                    )
                    val track = (subtitleAdapter.getItem(position) as e0_2.a_2).u.w[0].v
                    smartExoPlayer.player!!.y(
                            smartExoPlayer.player!!.S().a().f(track).a()
                    )
                    subtitleDialog.dialog.dismiss()
                }
                // The click lambda reads subtitleAdapter only at click time, so it must be
                // assigned before the dialog is shown.
                subtitleAdapter = BaseItemAdapter(requireContext(), subtitleTracks)
                subtitleDialog.binding.listView.adapter = subtitleAdapter
                subtitleDialog.binding.listView.init(
                        adapter = subtitleAdapter, onSingleClick = onSingleClick
                )
                subtitleDialog.dialog.show()
            }
        }

        fun initAudios(moviePlayerFragment: BaseMoviePlayerFragment) {
            with(moviePlayerFragment) {
                audioDialog = createSelectionDialog(this)
                audioDialog.binding.tvTitle.text = "Audios"
                // Unlike subtitles, an audio pick applies a single parameter update, using the
                // first entry of the picked group.
                val onSingleClick: (position: Int) -> Unit = { position ->
                    val item = (audioAdapter.getItem(position) as e0_2.a_2).u.w[0].v
                    smartExoPlayer.player!!.y(smartExoPlayer.player!!.S().a().d(item).a())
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
    lateinit var smartExoPlayer: SmartExoPlayer
    lateinit var playerLifecycleHandler: PlayerLifecycleHandler
    lateinit var recommendAdapter: RecommendAdapter
    lateinit var playerController: ExoMediaController

    /**
     * Both lists are only appended to in this class and never cleared. They hold the track groups
     * sorted in onTracksChanged.
     */
    var subtitleTracks = arrayListOf<Any>()
    var audioTracks = arrayListOf<Any>()
    lateinit var subtitleAdapter: BaseItemAdapter
    lateinit var audioAdapter: BaseItemAdapter
    lateinit var subtitleDialog: SelectionDialog
    lateinit var audioDialog: SelectionDialog

    lateinit var playedMovie: Movie

    /**
     * This needs playedMovie and playerController already assigned, or the lateinit access throws.
     * It saves the controller's position and duration, then sets selectedMovie back to
     * playedMovie.
     */
    override fun L() {
        super.L()
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        val userId = json.decodeFromString<Profile>(profileJson!!).id.toString()
        val watchHistory = MovieWatchHistory(
                userId = playedMovie.id,
                profileId = userId,
                progress = playerController.currentPosition,
                duration = playerController.duration
        )
        movieViewModel.saveWatchHistory(watchHistory)
        movieViewModel.selectedMovie.k(playedMovie)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.playerView.setOnTouchListener(MoviePlayerTouchListener(this))
        smartExoPlayer.listener = object : SmartExoPlayer.Listener {
            override fun onTracksChanged(tracks: e0_2) {
                // Groups whose u.v is 1 go to audioTracks and those with 3 go to subtitleTracks.
                // Any other value is only logged, and only when Logger has an output.
                for (groupInfo in tracks.t) {
                    when (groupInfo.u.v) {
                        1 -> {
                            audioTracks.add(groupInfo)
                        }
                        3 -> {
                            subtitleTracks.add(groupInfo)
                        }
                        else -> {
                            if (Logger.count() > 0) {
                                Logger.debug("Other track type: ${groupInfo.u.v}", null)
                            }
                        }
                    }
                }
                // The subtitle and audio buttons get their listeners only once tracks have been
                // reported.
                binding.controls.btnSubtitle.setOnClickListener(ActionClickListener(3, this@BaseMoviePlayerFragment))
                binding.controls.btnAudio.setOnClickListener(
                        SelectionClickListener(
                                7,
                                this@BaseMoviePlayerFragment
                        )
                )
            }

            // The loading view appears while buffering and hides when ready or ended. Other states
            // leave it as it is.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> binding.loadingView.show()
                    Player.STATE_READY -> binding.loadingView.hide()
                    Player.STATE_ENDED -> binding.loadingView.hide()
                }
            }
        }
        // addObserver immediately replays lifecycle events up to the current state, so the
        // listener and playerView must be set before it.
        playerLifecycleHandler = PlayerLifecycleHandler(smartExoPlayer)
        smartExoPlayer.playerView = binding.playerView
        viewLifecycleOwner.lifecycle.addObserver(playerLifecycleHandler)

        playerController = ExoMediaController(
                exoPlayer = smartExoPlayer,
                customControlsBinding = binding.controls,
                fragmentManager = requireFragmentManager()
        )

        binding.controls.setController(playerController)

        // Related movies are read once here. Tapping a recommendation sets selectedMovie.
        val relatedMovies = movieViewModel.getRelatedMovies()
        recommendAdapter = RecommendAdapter().apply {
            onItemClick = { item, _ -> movieViewModel.selectedMovie.k(item) }
        }
        binding.controls.recommendList.apply {
            adapter = recommendAdapter
            recommendAdapter.setItems(relatedMovies)
            addOnItemTouchListener(MovieRecommendRecyclerListener())
            h(ScrollLogger())
        }

        binding.controls.btnOptions.setOnClickListener(
                PlayerOptionsClickListener(
                        5,
                        this@BaseMoviePlayerFragment
                )
        )

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        // The subclass hook runs last, when every lateinit field it may use is assigned.
        initializePlayerController()
    }

    abstract fun initializePlayerController()

    override fun handleKeyEvent(keyCode: Int, event: KeyEvent) {
        // Only BACK sets this to true, and every key resets it first.
        isBackHandled = false

        // Any key other than BACK restarts the controls' hide timer at 10000 ms.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            playerController.resetHideTimer(10000)
        }

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                isBackHandled = true
                // With controls visible, BACK only cancels the hide timer. Otherwise it opens the
                // exit dialog with this fragment as listener.
                if (playerController.isControlsVisible()) {
                    playerController.cancelHideTimer()
                } else {
                    val exitDialog = PlayerExitDialog()
                    exitDialog.listener = this
                    exitDialog.show(requireFragmentManager(), "exitPlayerDialog")
                }
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // A null position stays null for seekTo. For example, 25000 becomes 15000.
                val newPosition = playerController.currentPosition?.minus(10000) // Rewind 10 seconds
                playerController.seekTo(newPosition)
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                val newPosition = playerController.currentPosition?.plus(10000) // Fast forward 10 seconds
                playerController.seekTo(newPosition)
            }
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerController.replay()
            }
            // PLAY, PLAY_PAUSE and PAUSE all toggle playback, then refresh the play button.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY -> {
                playerController.togglePlayback()
                playerController.updatePlayButton()
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerController.togglePlayback()
                playerController.updatePlayButton()
            }
        }
    }

    /**
     * The message is built only when Logger has an output, so scrolling costs no string work
     * otherwise.
     */
    class ScrollLogger : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            if (Logger.count() > 0) {
                Logger.debug("$dx, $dy, ${view.layoutManager}", null)
            }
        }
    }
}
