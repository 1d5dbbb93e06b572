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
 * Views and variables of fragment_portal_choice, as the screens that use it name them.
 */
public abstract class FragmentPortalChoiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgChecked;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout extraView;

    protected FragmentPortalChoiceBinding(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatImageView imgClose, androidx.appcompat.widget.AppCompatImageView imgEdit, androidx.appcompat.widget.AppCompatImageView imgDelete, androidx.appcompat.widget.AppCompatImageView imgChecked, androidx.constraintlayout.widget.ConstraintLayout extraView) {
        super(component, root, 0);
        this.imgClose = imgClose;
        this.imgEdit = imgEdit;
        this.imgDelete = imgDelete;
        this.imgChecked = imgChecked;
        this.extraView = extraView;
    }

    @NonNull
    public static FragmentPortalChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortalChoiceBinding>inflateInternal(inflater, R.layout.fragment_portal_choice, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPortalChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPortalChoiceBinding bind(@NonNull View view) {
        return (FragmentPortalChoiceBinding) ViewDataBinding.bind(null, view, R.layout.fragment_portal_choice);
    }
}
