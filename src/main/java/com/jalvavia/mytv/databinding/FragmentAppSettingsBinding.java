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
 * Views and variables of fragment_app_settings, as the screens that use it name them.
 */
public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView settingsListView;
    @Nullable
    protected android.content.Context context;
    @Nullable
    protected app.settings.model.AppSettingsItem item;

    protected FragmentAppSettingsBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView settingsListView) {
        super(component, root, 0);
        this.settingsListView = settingsListView;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return context;
    }

    public abstract void setItem(@Nullable app.settings.model.AppSettingsItem item);

    @Nullable
    public app.settings.model.AppSettingsItem getItem() {
        return item;
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppSettingsBinding bind(@NonNull View view) {
        return (FragmentAppSettingsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_app_settings);
    }
}
