/*
 * Handles two button clicks on the movie info screen, chosen by type. Type 0 adds the playing
 * movie to favourites, tells the user with a Snackbar, relabels the favourite button and flags
 * that favourites changed. Any other type navigates to the destination given by the fragment's
 * getTitleResId.
 */
package com.jalvavia.mytv.ui.movie.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.jalvavia.extension.FragmentExtensionKt;
import com.jalvavia.mytv.databinding.MovieInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MovieInfoAddFavListener implements View.OnClickListener {
    /**
     * Type 0 requires fragment to be a MovieInfoFragment; any other value works with any
     * BaseMovieInfoFragment.
     */
    public final int type;
    public final BaseMovieInfoFragment fragment;

    public MovieInfoAddFavListener(BaseMovieInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.fragment;
                movieInfoFragment.getMovieViewModel().insertFavMovie(movieInfoFragment.getPlayingMovie());
                // requireView throws IllegalStateException if the fragment has no view at click
                // time.
                Snackbar.make(movieInfoFragment.requireView(), movieInfoFragment.getPlayingMovie().name + " added to Favourite category...", Snackbar.LENGTH_LONG).show();
                ViewDataBinding viewDataBinding = movieInfoFragment.binding;
                // Throws NullPointerException when the binding is null, for example after the view
                // has been destroyed.
                Intrinsics.checkNotNull(viewDataBinding);
                ((MovieInfoBinding) viewDataBinding).favButton.setText("Delete Fav");
                // setValue must run on the main thread, which holds for click callbacks, and
                // notifies observers at once.
                movieInfoFragment.getMovieViewModel().favouritesChanged.setValue(Boolean.TRUE);
                return;
            default:
                BaseMovieInfoFragment baseMovieInfoFragment = this.fragment;
                // Navigation takes no arguments or options here.
                FragmentExtensionKt.navigate(baseMovieInfoFragment, baseMovieInfoFragment.getTitleResId(), null, null, null);
                return;
        }
    }
}
