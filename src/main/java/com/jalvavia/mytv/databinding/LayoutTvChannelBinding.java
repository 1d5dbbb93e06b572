package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_tv_channel, a layout that only the mapper names: its root.
 */
public class LayoutTvChannelBinding extends LayoutBinding {

    public LayoutTvChannelBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
