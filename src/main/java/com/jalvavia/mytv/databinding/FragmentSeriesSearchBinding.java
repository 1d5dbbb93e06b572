/*
 * Wraps only fragment_series_search's root; it looks up no child views and accepts no variables,
 * so binding passes do nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_series_search, a layout that only the mapper names: its root.
 */
public class FragmentSeriesSearchBinding extends LayoutBinding {

    public FragmentSeriesSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
