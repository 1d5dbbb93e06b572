package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_select_fav_category, a layout that only the mapper names: its root.
 */
public class FragmentSelectFavCategoryBinding extends LayoutBinding {

    public FragmentSelectFavCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
