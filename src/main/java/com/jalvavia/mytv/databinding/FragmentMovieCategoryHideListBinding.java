/*
 * Public constructor over FragmentCategoryHideBinding; the three list fields and the select, save
 * and cancel buttons all come from that parent.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_movie_category_hide_list that the mapper builds: the FragmentCategoryHideBinding its screen uses.
 */
public class FragmentMovieCategoryHideListBinding extends FragmentCategoryHideBinding {
    public FragmentMovieCategoryHideListBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
