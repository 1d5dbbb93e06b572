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
 * Views and variables of fragment_movie_category_hide_list, as the screens that use it name them.
 */
public abstract class FragmentCategoryHideBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView movieCategoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryHideRecyclerview;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSelect;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSave;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;

    protected FragmentCategoryHideBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView categoryList, com.google.android.material.button.MaterialButton buttonSelect, com.google.android.material.button.MaterialButton buttonSave, com.google.android.material.button.MaterialButton buttonCancel) {
        super(component, root, 0);
        this.categoryList = categoryList;
        this.movieCategoryList = categoryList;
        this.categoryHideRecyclerview = categoryList;
        this.buttonSelect = buttonSelect;
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
    }

    @NonNull
    public static FragmentCategoryHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCategoryHideBinding>inflateInternal(inflater, R.layout.fragment_movie_category_hide_list, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCategoryHideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryHideBinding bind(@NonNull View view) {
        return (FragmentCategoryHideBinding) ViewDataBinding.bind(null, view, R.layout.fragment_movie_category_hide_list);
    }
}
