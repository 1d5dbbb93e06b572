/*
 * Keeps the root of item_series alone; setVariable rejects every id and bind has nothing to write.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_series, a layout that only the mapper names: its root.
 */
public class ItemSeriesBinding extends LayoutBinding {

    public ItemSeriesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
