/*
 * Makes ChannelMenuBinding constructible through a public constructor that forwards root and
 * component and adds nothing else.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_channel_menu that the mapper builds: the ChannelMenuBinding its screen uses.
 */
public class FragmentChannelMenuBinding extends ChannelMenuBinding {
    public FragmentChannelMenuBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
