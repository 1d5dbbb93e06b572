/*
 * Lets MovieAndroidPlayerBinding be built through a public constructor; root and component are
 * forwarded unchanged and nothing is added.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie_android_player that the mapper builds: the MovieAndroidPlayerBinding its screen uses.
 */
public class FragmentMovieAndroidPlayerBinding extends MovieAndroidPlayerBinding {
    public FragmentMovieAndroidPlayerBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
