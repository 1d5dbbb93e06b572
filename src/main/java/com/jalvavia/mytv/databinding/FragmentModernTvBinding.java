/*
 * Public constructor over ModernTvBinding that passes root and component straight to it and adds
 * nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_modern_tv that the mapper builds: the ModernTvBinding its screen uses.
 */
public class FragmentModernTvBinding extends ModernTvBinding {
    public FragmentModernTvBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
