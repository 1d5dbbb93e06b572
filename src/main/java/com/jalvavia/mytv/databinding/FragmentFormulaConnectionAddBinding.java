/*
 * Holds only the root view of its layout, looking up no children and binding no variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_formula_connection_add, a layout that only the mapper names: its root.
 */
public class FragmentFormulaConnectionAddBinding extends LayoutBinding {

    public FragmentFormulaConnectionAddBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
