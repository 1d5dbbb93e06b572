/*
 * Public constructor over SeriesCategoryHideBinding, forwarding root and component unchanged; this
 * class adds no fields or binding steps of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_series_category_hide_list that the mapper builds: the SeriesCategoryHideBinding its screen uses.
 */
public class FragmentSeriesCategoryHideListBinding extends SeriesCategoryHideBinding {
    public FragmentSeriesCategoryHideListBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
