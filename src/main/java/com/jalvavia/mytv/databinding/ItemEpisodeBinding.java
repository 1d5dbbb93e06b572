/*
 * Holds just the root of item_episode; with no views or variables, any setVariable call returns
 * false.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_episode, a layout that only the mapper names: its root.
 */
public class ItemEpisodeBinding extends LayoutBinding {

    public ItemEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
