/*
 * Wraps only item_suggested_movie's root; no child views are exposed and every variable id is
 * rejected.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_suggested_movie, a layout that only the mapper names: its root.
 */
public class ItemSuggestedMovieBinding extends LayoutBinding {

    public ItemSuggestedMovieBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
