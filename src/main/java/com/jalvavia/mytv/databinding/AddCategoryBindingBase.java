/*
 * Holds the add button and the address field of the add-category layout for the binding subclass
 * that passes them in.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_add_category.
 */
public abstract class AddCategoryBindingBase extends ViewDataBinding {
    public final MaterialButton add;
    public final TextInputEditText address;

    protected AddCategoryBindingBase(DataBindingComponent component, View root, MaterialButton add, TextInputEditText address) {
        // Zero observable fields are passed to the base, so these views change only when code sets
        // them.
        super(component, root, 0);
        this.add = add;
        this.address = address;
    }
}
