package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie that the mapper builds: the FragmentMovieBinding its screen uses.
 */
public class FragmentMovieBinding2 extends FragmentMovieBinding {
    public FragmentMovieBinding2(View root, DataBindingComponent component) {
        super(root, component);
    }
}
