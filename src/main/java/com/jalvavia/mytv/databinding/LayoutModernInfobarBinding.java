/*
 * Wraps the root view of layout_modern_infobar and passes it with the component to LayoutBinding.
 * The class exposes no child views or variables of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_modern_infobar, a layout that only the mapper names: its root.
 */
public class LayoutModernInfobarBinding extends LayoutBinding {

    public LayoutModernInfobarBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
