/*
 * Keeps just the root of header_channel_list. With no variables, setVariable rejects every id and
 * binding passes do nothing.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of header_channel_list, a layout that only the mapper names: its root.
 */
public class HeaderChannelListBinding extends LayoutBinding {

    public HeaderChannelListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
