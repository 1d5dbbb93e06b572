/*
 * Handles two clicks on the movie info screen, chosen by type. Type 0 removes the playing movie
 * from favourites, tells the user, relabels the button as "Add Fav" and flags that favourites
 * changed. Any other type records a watch-history entry for the playing movie and then navigates
 * to the fragment's action code.
 */
package com.jalvavia.mytv.ui.movie.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.jalvavia.extension.FragmentExtensionKt;
import com.jalvavia.mytv.databinding.MovieInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MovieInfoDeleteFavListener implements View.OnClickListener {
    /**
     * Type 0 casts fragment to MovieInfoFragment; other values use only BaseMovieInfoFragment
     * members.
     */
    public final int type;
    public final BaseMovieInfoFragment fragment;

    public MovieInfoDeleteFavListener(BaseMovieInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.fragment;
                movieInfoFragment.getMovieViewModel().deleteFavMovie(movieInfoFragment.getPlayingMovie());
                // Uses the playing movie's name in a long Snackbar.
                Snackbar.make(movieInfoFragment.requireView(), movieInfoFragment.getPlayingMovie().name + " deleted to Favourite category...", Snackbar.LENGTH_LONG).show();
                ViewDataBinding viewDataBinding = movieInfoFragment.binding;
                // A null binding, as after the view is destroyed, throws here before the label
                // changes.
                Intrinsics.checkNotNull(viewDataBinding);
                ((MovieInfoBinding) viewDataBinding).favButton.setText("Add Fav");
                // Set to true on both add and delete, so observers learn that the list changed,
                // not which way.
                movieInfoFragment.getMovieViewModel().favouritesChanged.setValue(Boolean.TRUE);
                return;
            default:
                BaseMovieInfoFragment baseMovieInfoFragment = this.fragment;
                // The history entry is stored before navigating, so the next screen can already
                // find it through the view model.
                baseMovieInfoFragment.getMovieViewModel().insertMovieWatchHistory(baseMovieInfoFragment.buildWatchHistory(baseMovieInfoFragment.getPlayingMovie()));
                FragmentExtensionKt.navigate(baseMovieInfoFragment, baseMovieInfoFragment.getActionCode(), null, null, null);
                return;
        }
    }
}
