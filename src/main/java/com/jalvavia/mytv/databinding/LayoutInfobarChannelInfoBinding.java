/*
 * Keeps only the root of layout_infobar_channel_info; no views inside are exposed, so the binding
 * never changes it.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_infobar_channel_info, a layout that only the mapper names: its root.
 */
public class LayoutInfobarChannelInfoBinding extends LayoutBinding {

    public LayoutInfobarChannelInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
