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
 * Views and variables of fragment_series_category_hide_list, as the screens that use it name them.
 */
public abstract class SeriesCategoryHideBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView seriesCategoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView editCategoryRecyclerview;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSelect;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnExit;

    protected SeriesCategoryHideBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView categoryList, com.google.android.material.button.MaterialButton btnSelect, com.google.android.material.button.MaterialButton btnSave, com.google.android.material.button.MaterialButton btnExit) {
        super(component, root, 0);
        this.categoryList = categoryList;
        this.seriesCategoryList = categoryList;
        this.editCategoryRecyclerview = categoryList;
        this.btnSelect = btnSelect;
        this.btnSave = btnSave;
        this.btnExit = btnExit;
    }

    @NonNull
    public static SeriesCategoryHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SeriesCategoryHideBinding>inflateInternal(inflater, R.layout.fragment_series_category_hide_list, root, attachToRoot, null);
    }

    @NonNull
    public static SeriesCategoryHideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriesCategoryHideBinding bind(@NonNull View view) {
        return (SeriesCategoryHideBinding) ViewDataBinding.bind(null, view, R.layout.fragment_series_category_hide_list);
    }
}
