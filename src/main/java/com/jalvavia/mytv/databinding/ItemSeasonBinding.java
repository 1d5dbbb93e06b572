/*
 * Holds only item_season's root; no views or variables are exposed, so binding passes change
 * nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_season, a layout that only the mapper names: its root.
 */
public class ItemSeasonBinding extends LayoutBinding {

    public ItemSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
