/*
 * Holds only the root of fragment_web; no views or variables are exposed, so binding passes do
 * nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_web, a layout that only the mapper names: its root.
 */
public class FragmentWebBinding extends LayoutBinding {

    public FragmentWebBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
