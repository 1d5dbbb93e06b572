/*
 * Holds just layout_infobar_channel's root; every variable id is rejected and binding passes write
 * nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_infobar_channel, a layout that only the mapper names: its root.
 */
public class LayoutInfobarChannelBinding extends LayoutBinding {

    public LayoutInfobarChannelBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
