/*
 * Holds only the root of item_stalker_prefix_mac; nothing inside is looked up and no variable is
 * accepted.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_stalker_prefix_mac, a layout that only the mapper names: its root.
 */
public class ItemStalkerPrefixMacBinding extends LayoutBinding {

    public ItemStalkerPrefixMacBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
