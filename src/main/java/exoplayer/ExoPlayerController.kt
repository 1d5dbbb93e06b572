/*
 * Joins seeking and progress reporting with the ExoPlayer instance, which is null when there is no
 * player, and the Movie it plays.
 */
package exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.jalvavia.player.PlayerProgress
import com.jalvavia.tvmanager.data.movie.Movie
import engine.PlayerEngine

/** The ExoPlayer that ExoMediaController drives, with the movie it plays. */
interface ExoPlayerController : PlayerEngine, PlayerProgress {
    val player: ExoPlayer?
    val media: Movie
}
