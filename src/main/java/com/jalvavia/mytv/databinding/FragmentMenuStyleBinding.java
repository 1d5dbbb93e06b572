/*
 * Exposes only its layout root view; no child views, variables or binding logic are declared.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_menu_style, a layout that only the mapper names: its root.
 */
public class FragmentMenuStyleBinding extends LayoutBinding {

    public FragmentMenuStyleBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
