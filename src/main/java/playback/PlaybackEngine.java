/*
 * A single seek call whose position is a boxed Long, so callers may pass null.
 */
package playback;

/**
 * What the MediaPlayer control panel's binding seeks through: the player behind
 * AndroidMediaPlayerController (its player).
 */
public interface PlaybackEngine {
    void seekTo(Long position);
}
