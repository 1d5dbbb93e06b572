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
 * Views and variables of fragment_settings, as the screens that use it name them.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGeneral;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMovie;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView settingsList;

    protected FragmentSettingsBinding(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton buttonGeneral, com.google.android.material.button.MaterialButton buttonTv, com.google.android.material.button.MaterialButton buttonMovie, com.jalvavia.customview.smartlistview.SmartListView settingsList) {
        super(component, root, 0);
        this.buttonGeneral = buttonGeneral;
        this.buttonTv = buttonTv;
        this.buttonMovie = buttonMovie;
        this.settingsList = settingsList;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return (FragmentSettingsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_settings);
    }
}
