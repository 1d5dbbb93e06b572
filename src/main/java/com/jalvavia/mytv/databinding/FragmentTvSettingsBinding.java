package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_tv_settings, a layout that only the mapper names: its root.
 */
public class FragmentTvSettingsBinding extends LayoutBinding {

    public FragmentTvSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
