/*
 * Holds only item_test's root; nothing inside is looked up or bound, so binding passes do nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_test, a layout that only the mapper names: its root.
 */
public class ItemTestBinding extends LayoutBinding {

    public ItemTestBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
