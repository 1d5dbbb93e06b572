/*
 * Gives the mapper a public constructor for the sub-settings binding, whose own constructor is
 * protected, and adds nothing else.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_app_sub_settings that the mapper builds: the DialogAppSubSettingsBinding its screen uses.
 */
public class DialogAppSubSettingsBindingImpl extends DialogAppSubSettingsBinding {
    public DialogAppSubSettingsBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
