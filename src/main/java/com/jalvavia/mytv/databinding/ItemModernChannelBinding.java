/*
 * Keeps only the root of item_modern_channel; no child views or variables are bound, so binding
 * passes do nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_modern_channel, a layout that only the mapper names: its root.
 */
public class ItemModernChannelBinding extends LayoutBinding {

    public ItemModernChannelBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
