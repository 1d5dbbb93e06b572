package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_left_menu, a layout that only the mapper names: its root.
 */
public class ItemLeftMenuBinding extends LayoutBinding {

    public ItemLeftMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
