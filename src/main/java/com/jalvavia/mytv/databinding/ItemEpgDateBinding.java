/*
 * Holds only item_epg_date's root; every variable id is rejected and no child view is exposed.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_epg_date, a layout that only the mapper names: its root.
 */
public class ItemEpgDateBinding extends LayoutBinding {

    public ItemEpgDateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
