/*
 * Wraps only the root of fragment_series_player; it exposes no views or variables, so binding
 * passes change nothing in it.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_series_player, a layout that only the mapper names: its root.
 */
public class FragmentSeriesPlayerBinding extends LayoutBinding {

    public FragmentSeriesPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
