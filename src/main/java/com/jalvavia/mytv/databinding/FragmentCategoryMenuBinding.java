/*
 * Exposes a public constructor over CategoryMenuBinding, passing root and component through
 * without adding views or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_category_menu that the mapper builds: the CategoryMenuBinding its screen uses.
 */
public class FragmentCategoryMenuBinding extends CategoryMenuBinding {
    public FragmentCategoryMenuBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
