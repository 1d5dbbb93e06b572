/*
 * Keeps just the root of item_xtream_epg; it has no views or variables, so setVariable always
 * returns false.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_xtream_epg, a layout that only the mapper names: its root.
 */
public class ItemXtreamEpgBinding extends LayoutBinding {

    public ItemXtreamEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
