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
 * Views and variables of fragment_category_menu, as the screens that use it name them.
 */
public abstract class CategoryMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton openButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton lockButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton hideButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton refreshButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton sortButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton moveButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton optionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    protected CategoryMenuBinding(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton openButton, com.google.android.material.button.MaterialButton lockButton, com.google.android.material.button.MaterialButton hideButton, com.google.android.material.button.MaterialButton refreshButton, com.google.android.material.button.MaterialButton sortButton, com.google.android.material.button.MaterialButton moveButton, com.google.android.material.button.MaterialButton saveButton, com.google.android.material.button.MaterialButton optionButton, com.google.android.material.button.MaterialButton closeButton) {
        super(component, root, 0);
        this.openButton = openButton;
        this.lockButton = lockButton;
        this.hideButton = hideButton;
        this.refreshButton = refreshButton;
        this.sortButton = sortButton;
        this.moveButton = moveButton;
        this.saveButton = saveButton;
        this.optionButton = optionButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public static CategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryMenuBinding>inflateInternal(inflater, R.layout.fragment_category_menu, root, attachToRoot, null);
    }

    @NonNull
    public static CategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryMenuBinding bind(@NonNull View view) {
        return (CategoryMenuBinding) ViewDataBinding.bind(null, view, R.layout.fragment_category_menu);
    }
}
