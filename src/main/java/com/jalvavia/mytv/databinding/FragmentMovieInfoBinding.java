/*
 * Forwards root and component to MovieInfoBinding through a public constructor and declares
 * nothing further.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie_info that the mapper builds: the MovieInfoBinding its screen uses.
 */
public class FragmentMovieInfoBinding extends MovieInfoBinding {
    public FragmentMovieInfoBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
