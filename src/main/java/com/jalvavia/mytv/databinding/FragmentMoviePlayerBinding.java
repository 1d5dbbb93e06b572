/*
 * Public entry to MoviePlayerBinding: the constructor passes root and component up, and the class
 * adds no members.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie_player that the mapper builds: the MoviePlayerBinding its screen uses.
 */
public class FragmentMoviePlayerBinding extends MoviePlayerBinding {
    public FragmentMoviePlayerBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
