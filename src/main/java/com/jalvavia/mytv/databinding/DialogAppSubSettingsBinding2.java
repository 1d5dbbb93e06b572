package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_app_sub_settings that the mapper builds: the DialogAppSubSettingsBinding its screen uses.
 */
public class DialogAppSubSettingsBinding2 extends DialogAppSubSettingsBinding {
    public DialogAppSubSettingsBinding2(View root, DataBindingComponent component) {
        super(root, component);
    }
}
