/*
 * Reacts to focus changes in two ways, chosen by type. Type 0 records on a BaseMovieFragment
 * whether its category view holds focus. Any other type animates a list item's itemLayout and
 * marks it selected while it is focused.
 */
package com.jalvavia.mytv.ui.movie;

import android.view.View;
import android.view.ViewPropertyAnimator;

import adapter.MovieAdapter;

import logging.Logger;

/**
 * Type 0 treats target as a BaseMovieFragment. Any other type treats it as an
 * MovieAdapter.ViewHolder.
 */
public final class MovieFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Chooses the branch in onFocusChange and fixes how target is cast; a target of the wrong
     * class fails with ClassCastException on the first focus change.
     */
    public final int type;
    public final Object target;

    public MovieFocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                ((BaseMovieFragment) this.target).isCategoryOpened = hasFocus;
                return;
            default:
                MovieAdapter.ViewHolder viewHolder = (MovieAdapter.ViewHolder) this.target;
                // Checks for planted log trees before building the message, so no string is
                // created when logging is off.
                if (Logger.treeCount() > 0) {
                    String valueOf = String.valueOf(hasFocus);
                    Logger.debug(valueOf, null);
                }
                // Enlarge the focused item, restore it when focus leaves.
                if (hasFocus) {
                    ViewPropertyAnimator animate = viewHolder.binding.itemLayout.animate();
                    animate.scaleX(1.1f);
                    animate.scaleY(1.1f);
                    animate.setDuration(200);
                    // Runs the animation with a hardware layer.
                    animate.withLayer();
                    animate.start();
                } else {
                    // Starting a new scale animation on the same view replaces any scale-up still
                    // running, so quick focus changes end at the latest state.
                    ViewPropertyAnimator animate2 = viewHolder.binding.itemLayout.animate();
                    animate2.scaleX(1.0f);
                    animate2.scaleY(1.0f);
                    animate2.setDuration(200);
                    animate2.withLayer();
                    animate2.start();
                }
                // Keeps the selected state in step with focus, so selector-based backgrounds
                // follow the item that is scaled up.
                viewHolder.binding.itemLayout.setSelected(hasFocus);
                return;
        }
    }
}
