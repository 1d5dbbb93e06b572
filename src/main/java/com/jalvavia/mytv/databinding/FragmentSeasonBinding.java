/*
 * Binding with only the root of its layout: no child views, variables or bind step.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_season, a layout that only the mapper names: its root.
 */
public class FragmentSeasonBinding extends LayoutBinding {

    public FragmentSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
