/*
 * Wraps only the root of item_epg; it binds no variables and exposes no child views.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_epg, a layout that only the mapper names: its root.
 */
public class ItemEpgBinding extends LayoutBinding {

    public ItemEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
