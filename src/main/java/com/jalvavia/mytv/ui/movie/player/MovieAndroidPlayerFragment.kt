/*
 * initViews builds a fresh MediaPlayer, its controller and its seek listener. It ties the player's
 * display to the surface's life and observes the selected movie through LiveDataObserver 2.
 * playMovie reloads the player for a movie: it records the movie in history, fetches its watch
 * history, then resets the player and prepares it asynchronously, with listeners that take over
 * once it is ready. The track lists live on the fragment, and chooseTrack maps a picked row back
 * to the track's own index. onDestroyView releases the player, and the next initViews replaces it.
 */
package com.jalvavia.mytv.ui.movie.player

import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.fragment.app.activityViewModels
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.MovieAndroidPlayerBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.player.AndroidMediaPlayerController
import com.jalvavia.mytv.player.MediaSeekBarListener
import com.jalvavia.mytv.ui.login.LiveDataObserver
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import media.TrackEntry
import mediaplayer.SeekController
import trackadapter.BaseItemAdapter

/**
 * The movie player on Android's MediaPlayer: it resumes the selected movie from its watch
 * history, shows its timed-text subtitles and lets the audio and subtitle track be chosen.
 */
@AndroidEntryPoint
class MovieAndroidPlayerFragment :
    Hilt_MovieAndroidPlayerFragment<MovieAndroidPlayerBinding>(R.layout.fragment_movie_android_player) {

    companion object {
        /** Plays [movie]'s stream from where its watch history left it. */
        @JvmStatic
        fun playMovie(fragment: MovieAndroidPlayerFragment, movie: Movie) = with(fragment) {
            binding.controls.setMovie(movie)
            binding.loadingView.show()
            movieViewModel.addToHistory(movie)
            val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
            fragmentScope.launch {
                // The watch history is fetched before the player is touched, and it is handed to
                // the prepared listener.
                val history = movieViewModel.getWatchHistory(profile, movie)
                // Clearing drops the previous movie's tracks so they don't mix with the new
                // movie's tracks.
                tracks.clear()
                // reset returns the player to its idle state, the only state in which
                // setDataSource is accepted, so the same player can load another movie.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(movie.link.toString())
                // The listeners are set before prepareAsync so the ready and subtitle events are
                // not missed.
                mediaPlayer.setOnPreparedListener(MoviePreparedListener(fragment, history))
                mediaPlayer.setOnTimedTextListener(MovieSubtitleListener(fragment))
                mediaPlayer.prepareAsync()
            }
        }

        /** The subtitle track choice, on the action button (the Subtitles button). */
        @JvmStatic
        fun openSettings(fragment: MovieAndroidPlayerFragment) = fragment.chooseTrack("Subtitles", fragment.subtitleTracks)

        /** The audio track choice, on the selection button (the Audio button). */
        @JvmStatic
        fun openOptions(fragment: MovieAndroidPlayerFragment) = fragment.chooseTrack("Audios", fragment.audioTracks)
    }

    val movieViewModel: MovieVM by activityViewModels()
    lateinit var mediaPlayer: MediaPlayer
    lateinit var mediaController: AndroidMediaPlayerController

    @JvmField
    var tracks: MutableList<TrackEntry> = mutableListOf()
    @JvmField
    var audioTracks: MutableList<TrackEntry> = mutableListOf()
    @JvmField
    var subtitleTracks: MutableList<TrackEntry> = mutableListOf()

    override fun initViews() {
        mediaPlayer = MediaPlayer()
        mediaController = AndroidMediaPlayerController(SeekController(mediaPlayer), binding.controls, parentFragmentManager)
        binding.controls.setPlayer(mediaController)
        binding.controls.seekBar.setOnSeekBarChangeListener(MediaSeekBarListener(mediaController))
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            // The display follows the surface: it is set when the surface exists and cleared when
            // the surface is destroyed.
            override fun surfaceCreated(holder: SurfaceHolder) = mediaPlayer.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = mediaPlayer.setDisplay(null)
        })
        movieViewModel.selectedMovie.observe(viewLifecycleOwner, LiveDataObserver(2, this))
    }

    /** Keeps one entry per track index, in index order. */
    fun prepareTracks() {
        // distinctBy keeps the first entry of each index. For example, indices 2, 0, 2, 1 become
        // 0, 1, 2.
        tracks = tracks.distinctBy { it.index }.sortedBy { it.index }.toMutableList()
    }

    private fun chooseTrack(title: String, choices: List<TrackEntry>) {
        val selection = createSelectionDialog(this)
        selection.binding.tvTitle.text = title
        selection.binding.listView.init(BaseItemAdapter(requireContext(), choices)) { position ->
            mediaPlayer.selectTrack(choices[position].index)
            selection.dialog.dismiss()
        }
        selection.dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After release the player cannot be used again; initViews creates a new one with the next
        // view.
        mediaPlayer.release()
    }
}
