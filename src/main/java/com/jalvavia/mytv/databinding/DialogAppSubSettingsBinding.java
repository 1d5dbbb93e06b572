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
 * Views and variables of dialog_app_sub_settings, as the screens that use it name them.
 */
public abstract class DialogAppSubSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView subSettingsList;

    protected DialogAppSubSettingsBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView subSettingsList) {
        super(component, root, 0);
        this.subSettingsList = subSettingsList;
    }

    @NonNull
    public static DialogAppSubSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAppSubSettingsBinding>inflateInternal(inflater, R.layout.dialog_app_sub_settings, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAppSubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppSubSettingsBinding bind(@NonNull View view) {
        return (DialogAppSubSettingsBinding) ViewDataBinding.bind(null, view, R.layout.dialog_app_sub_settings);
    }
}
