/*
 * Turns every touch on the player view into a change to the controls' hide timer.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.view.MotionEvent;
import android.view.View;

public final class MoviePlayerTouchListener implements View.OnTouchListener {
    public final BaseMoviePlayerFragment fragment;

    public MoviePlayerTouchListener(BaseMoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseMoviePlayerFragment baseMoviePlayerFragment = this.fragment;
        // Toggle the controls: cancel the hide timer if visible, otherwise restart it.
        if (baseMoviePlayerFragment.getPlayerController().isControlsVisible()) {
            baseMoviePlayerFragment.getPlayerController().cancelHideTimer();
            // Returns false on both paths, so the touch is not consumed and the view's other
            // handlers still receive it.
            return false;
        }
        baseMoviePlayerFragment.getPlayerController().resetHideTimer(10000);
        return false;
    }
}
