/*
 * Gives public code a way to build the settings binding through FragmentSettingsBinding's
 * protected constructor; it adds no fields or behaviour of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_settings that the mapper builds: the FragmentSettingsBinding its screen uses.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    public FragmentSettingsBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
