/*
 * seekTo takes a boxed Long, so callers may pass null, and each implementation decides what that
 * does.
 */
package engine;

/**
 * What the ExoPlayer control panel's binding seeks through: the player behind
 * ExoMediaController (its playerController).
 */
public interface PlayerEngine {
    void seekTo(Long position);
}
