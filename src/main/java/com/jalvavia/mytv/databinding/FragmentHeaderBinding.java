/*
 * Root-only binding: no child views are mapped and no variables are bound.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_header, a layout that only the mapper names: its root.
 */
public class FragmentHeaderBinding extends LayoutBinding {

    public FragmentHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
