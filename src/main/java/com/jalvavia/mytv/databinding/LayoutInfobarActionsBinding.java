/*
 * Wraps only the root of layout_infobar_actions; no child views are looked up and no variables are
 * bound.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_infobar_actions, a layout that only the mapper names: its root.
 */
public class LayoutInfobarActionsBinding extends LayoutBinding {

    public LayoutInfobarActionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
