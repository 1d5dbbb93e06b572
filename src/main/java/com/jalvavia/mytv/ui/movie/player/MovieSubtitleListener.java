/*
 * Copies subtitle text from the MediaPlayer's timed-text callback into the player's data binding.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.media.MediaPlayer;
import android.media.TimedText;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.databinding.MovieAndroidPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MovieSubtitleListener implements MediaPlayer.OnTimedTextListener {
    /**
     * Held strongly for as long as the player keeps this listener registered.
     */
    public final MovieAndroidPlayerFragment fragment;

    public MovieSubtitleListener(MovieAndroidPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimedText(MediaPlayer mediaPlayer, TimedText timedText) {
        MovieAndroidPlayerFragment movieAndroidPlayerFragment = this.fragment;
        // Only non-null text replaces the shown subtitle; a sample with null text leaves the
        // previous subtitle in place.
        if (timedText.getText() != null) {
            ViewDataBinding viewDataBinding = movieAndroidPlayerFragment.binding;
            // Throws NullPointerException if a subtitle arrives after the binding has been
            // cleared.
            Intrinsics.checkNotNull(viewDataBinding);
            ((MovieAndroidPlayerBinding) viewDataBinding).setSubtitle(timedText.getText());
        }
    }
}
