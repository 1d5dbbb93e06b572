/*
 * Gives the mapper a public constructor that calls the protected one of PlayerMovieInfoBinding.
 * The class adds no views or variables of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_player_movie_info that the mapper builds: the PlayerMovieInfoBinding its screen uses.
 */
public class LayoutPlayerMovieInfoBinding extends PlayerMovieInfoBinding {
    public LayoutPlayerMovieInfoBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
