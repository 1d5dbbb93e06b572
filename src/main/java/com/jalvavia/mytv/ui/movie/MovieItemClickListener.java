/*
 * Handles item clicks in two modes, chosen by type. Type 0 forwards the click to a four-argument
 * Kotlin function. Any other type treats target as a MovieSearchFragment and opens the clicked
 * movie. It does this by posting the movie to the view model and navigating to the movie info
 * screen with the movie in the arguments.
 */
package com.jalvavia.mytv.ui.movie;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function4;

import com.jalvavia.base.BaseItemAdapter;
import com.jalvavia.extension.FragmentExtensionKt;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment;
import com.jalvavia.tvmanager.data.movie.Movie;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fixes how target is cast: a Function4 for 0, a MovieSearchFragment otherwise.
     */
    public final int type;
    public final Object target;

    public MovieItemClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            // Type 0: target must be the fragment's click function, and the click is forwarded unchanged.
            case 0:
                Function4 callback = (Function4) this.target;
                // The long id is boxed to pass through the generic invoke.
                callback.invoke(adapterView, view, position, id);
                return;
            default:
                MovieSearchFragment movieSearchFragment = (MovieSearchFragment) this.target;
                BaseItemAdapter baseItemAdapter = movieSearchFragment.movieAdapter;
                // movieAdapter is a late-initialised property, so a click before it is assigned
                // reaches the throw below.
                if (baseItemAdapter != null) {
                    // The cast assumes every adapter item is a Movie; position comes straight from
                    // the AdapterView.
                    Movie movie = (Movie) baseItemAdapter.getItem(position);
                    // postValue delivers the selection asynchronously on the main thread, so
                    // observers may see it after navigation has started.
                    movieSearchFragment.getViewModel().selectedMovie.postValue(movie);
                    // The movie travels under the key "movie", which the destination must read
                    // with that exact key.
                    FragmentExtensionKt.navigate(movieSearchFragment, R.id.action_movieSearchFragment_to_movieInfoFragment, BundleKt.bundleOf(new Pair<>("movie", movie)), null, null);
                    return;
                }
                // This call always throws UninitializedPropertyAccessException, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("movieAdapter");
                throw null;
        }
    }
}
