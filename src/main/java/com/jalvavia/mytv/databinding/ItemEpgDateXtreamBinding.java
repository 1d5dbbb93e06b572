/*
 * Keeps only the root of item_epg_date_xtream; no child views are looked up and no variables are
 * bound.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_epg_date_xtream, a layout that only the mapper names: its root.
 */
public class ItemEpgDateXtreamBinding extends LayoutBinding {

    public ItemEpgDateXtreamBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
