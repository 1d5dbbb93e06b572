package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_app_settings that the mapper builds: the FragmentAppSettingsBinding its screen uses.
 */
public class FragmentAppSettingsBinding2 extends FragmentAppSettingsBinding {
    public FragmentAppSettingsBinding2(View root, DataBindingComponent component) {
        super(root, component);
    }
}
