/*
 * Wraps item_epg_xtream's root alone; nothing is looked up or bound, so binding passes leave it
 * untouched.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_epg_xtream, a layout that only the mapper names: its root.
 */
public class ItemEpgXtreamBinding extends LayoutBinding {

    public ItemEpgXtreamBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
