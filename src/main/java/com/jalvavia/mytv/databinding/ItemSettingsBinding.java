/*
 * Wraps only item_settings' root; with no views or variables exposed, every binding pass is empty.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_settings, a layout that only the mapper names: its root.
 */
public class ItemSettingsBinding extends LayoutBinding {

    public ItemSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
