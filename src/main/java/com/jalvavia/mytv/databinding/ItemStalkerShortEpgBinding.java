/*
 * Keeps only item_stalker_short_epg's root; no child views are exposed and bind writes nothing to
 * it.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_stalker_short_epg, a layout that only the mapper names: its root.
 */
public class ItemStalkerShortEpgBinding extends LayoutBinding {

    public ItemStalkerShortEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
