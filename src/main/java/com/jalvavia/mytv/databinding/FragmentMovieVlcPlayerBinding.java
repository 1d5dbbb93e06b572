/*
 * Root-only binding for its layout, with no child view fields and no bound variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie_vlc_player, a layout that only the mapper names: its root.
 */
public class FragmentMovieVlcPlayerBinding extends LayoutBinding {

    public FragmentMovieVlcPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
