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
 * Views and variables of layout_infobar_buttons.
 */
public abstract class CategoryButtonsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton addCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    @NonNull
    public final com.google.android.material.button.MaterialButton channelsButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton epgButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton favorite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton lock;
    @NonNull
    public final com.google.android.material.button.MaterialButton unlock;

    protected CategoryButtonsBindingBase(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton addCategory, androidx.appcompat.widget.AppCompatTextView buttonText, com.google.android.material.button.MaterialButton channelsButton, com.google.android.material.button.MaterialButton epgButton, com.google.android.material.button.MaterialButton favorite, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.button.MaterialButton lock, com.google.android.material.button.MaterialButton unlock) {
        super(component, root, 0);
        this.addCategory = addCategory;
        this.buttonText = buttonText;
        this.channelsButton = channelsButton;
        this.epgButton = epgButton;
        this.favorite = favorite;
        this.rootLayout = rootLayout;
        this.lock = lock;
        this.unlock = unlock;
    }

    @NonNull
    public static CategoryButtonsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryButtonsBindingBase>inflateInternal(inflater, R.layout.layout_infobar_buttons, root, attachToRoot, null);
    }

    @NonNull
    public static CategoryButtonsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryButtonsBindingBase bind(@NonNull View view) {
        return (CategoryButtonsBindingBase) ViewDataBinding.bind(null, view, R.layout.layout_infobar_buttons);
    }
}
