/*
 * Keeps the root of item_horizontal_episode only; no child views are exposed and every binding
 * pass does nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_horizontal_episode, a layout that only the mapper names: its root.
 */
public class ItemHorizontalEpisodeBinding extends LayoutBinding {

    public ItemHorizontalEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
