/*
 * Exposes the protected FragmentAppSettingsBinding constructor publicly, adding no views,
 * variables or binding logic of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_app_settings that the mapper builds: the FragmentAppSettingsBinding its screen uses.
 */
public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {
    public FragmentAppSettingsBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
