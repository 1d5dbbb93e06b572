/*
 * Adapts a MediaPlayer to the engine and progress interfaces. With no player set, or a null
 * position, a seek does nothing and both reads give null.
 */
package mediaplayer

import android.media.MediaPlayer
import com.jalvavia.player.PlayerProgress
import playback.PlaybackEngine

/** The Android MediaPlayer that AndroidMediaPlayerController drives. */
class SeekController(var mediaPlayer: MediaPlayer? = null) : PlaybackEngine, PlayerProgress {
    override fun seekTo(position: Long?) {
        if (position != null) mediaPlayer?.seekTo(position.toInt())
    }

    override fun getCurrentPosition(): Long? = mediaPlayer?.currentPosition?.toLong()

    override fun getDuration(): Long? = mediaPlayer?.duration?.toLong()
}
