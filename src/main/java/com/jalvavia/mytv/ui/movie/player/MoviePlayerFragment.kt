/*
 * initializePlayerController observes the selected movie through LiveDataObserver 3, and
 * startMovie plays a movie. It remembers the movie, shows it in the controls, records it in
 * history and hands it to the player.
 */
package com.jalvavia.mytv.ui.movie.player

import com.jalvavia.mytv.ui.login.LiveDataObserver
import com.jalvavia.tvmanager.data.movie.Movie
import dagger.hilt.android.AndroidEntryPoint

/** The ExoPlayer movie player: it plays the selected movie, and each recommendation picked. */
@AndroidEntryPoint
class MoviePlayerFragment : Hilt_MoviePlayerFragment() {

    companion object {
        /** Plays [movie]'s stream, the URL its mapper built from the profile. */
        @JvmStatic
        fun startMovie(fragment: MoviePlayerFragment, movie: Movie) = with(fragment) {
            playedMovie = movie
            binding.controls.setMovie(movie)
            movieViewModel.addToHistory(movie)
            // media is set before play, so the player holds the movie whose link it plays.
            smartExoPlayer.media = movie
            smartExoPlayer.play(movie.link.toString())
        }
    }

    override fun initializePlayerController() {
        movieViewModel.selectedMovie.observe(viewLifecycleOwner, LiveDataObserver(3, this))
    }
}
