package com.jalvavia.mytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_add_category.
 */
public abstract class AddCategoryBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton add;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText address;

    protected AddCategoryBindingBase(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton add, com.google.android.material.textfield.TextInputEditText address) {
        super(component, root, 0);
        this.add = add;
        this.address = address;
    }

    @NonNull
    public static AddCategoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddCategoryBindingBase>inflateInternal(inflater, R.layout.fragment_add_category, root, attachToRoot, null);
    }

    @NonNull
    public static AddCategoryBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddCategoryBindingBase bind(@NonNull View view) {
        return (AddCategoryBindingBase) ViewDataBinding.bind(null, view, R.layout.fragment_add_category);
    }
}
