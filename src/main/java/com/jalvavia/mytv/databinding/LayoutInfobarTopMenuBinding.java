/*
 * Wraps the root view of layout_infobar_top_menu and passes the component and root, in that order,
 * to LayoutBinding. The class keeps no child views or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_infobar_top_menu, a layout that only the mapper names: its root.
 */
public class LayoutInfobarTopMenuBinding extends LayoutBinding {

    public LayoutInfobarTopMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
