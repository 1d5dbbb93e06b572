/*
 * Owns at most one ExoPlayer at a time: initialize builds it, hooks it to the current view and
 * starts any stored URL, and release detaches and frees it, so callers pair the two with the
 * view's start and stop. play always records the URL first. The player's events go unchanged to
 * whichever listener is set when they occur. While no player exists, seeks do nothing and position
 * and duration are null.
 */
package smartplayer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalvavia.tvmanager.data.movie.Movie
import exoplayer.ExoPlayerController

/**
 * The app's ExoPlayer: it plays a stream URL in [playerView] and tells [listener] of state and
 * track changes. The player exists while the view is started (see PlayerLifecycleHandler); a URL
 * given before that plays once it exists.
 */
class SmartExoPlayer(private val context: Context) : ExoPlayerController {

    /**
     * Both methods have empty defaults, so a listener overrides only the events it needs.
     */
    interface Listener {
        fun onPlaybackStateChanged(playbackState: Int) {}

        fun onTracksChanged(tracks: Tracks) {}
    }

    var listener: Listener? = null

    var playerView: StyledPlayerView? = null
        set(value) {
            field = value
            // A view assigned later gets the current player, or null while none exists.
            value?.player = player
        }

    override var player: ExoPlayer? = null
        private set

    /** The movie being played, for the movie player's controls. */
    override var media = Movie()

    /** The stream that plays, or will once the player exists. */
    var url: String? = null
        private set

    fun initialize() {
        // A second call while a player exists returns early, so the forwarding listener is never
        // added twice.
        if (player != null) return
        player = ExoPlayer.Builder(context).build().also { exoPlayer ->
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The listener is read at each event, so it can be set or replaced after
                    // initialize.
                    listener?.onPlaybackStateChanged(playbackState)
                }

                override fun onTracksChanged(tracks: Tracks) {
                    listener?.onTracksChanged(tracks)
                }
            })
            playerView?.player = exoPlayer
            url?.let { start(exoPlayer, it) }
        }
    }

    fun play(url: String) {
        this.url = url
        player?.let { start(it, url) }
    }

    private fun start(exoPlayer: ExoPlayer, url: String) {
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    fun release() {
        // The view is detached before the release so it no longer holds the released player.
        playerView?.player = null
        player?.release()
        // Clearing the field lets the next initialize build a fresh player, and url survives, so
        // that player restarts the same stream.
        player = null
    }

    override fun seekTo(position: Long?) {
        // A null position seeks to 0.
        player?.seekTo(position ?: 0L)
    }

    override fun getCurrentPosition(): Long? = player?.currentPosition

    override fun getDuration(): Long? = player?.duration
}
