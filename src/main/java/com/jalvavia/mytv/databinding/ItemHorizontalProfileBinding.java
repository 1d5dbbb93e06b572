/*
 * Wraps only item_horizontal_profile's root; no child views are looked up here and no variable id
 * is accepted.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_horizontal_profile, a layout that only the mapper names: its root.
 */
public class ItemHorizontalProfileBinding extends LayoutBinding {

    public ItemHorizontalProfileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
