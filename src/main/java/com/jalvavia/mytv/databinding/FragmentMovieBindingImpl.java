/*
 * Makes FragmentMovieBinding constructible from outside its subclasses via a public constructor
 * that only forwards root and component.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie that the mapper builds: the FragmentMovieBinding its screen uses.
 */
public class FragmentMovieBindingImpl extends FragmentMovieBinding {
    public FragmentMovieBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
