/*
 * Reuses ItemChannelBinding whole, so item_channel_classic must carry the same six view ids with
 * the same view types.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_channel_classic: the same views and variables as item_channel.
 */
public class ItemChannelClassicBinding extends ItemChannelBinding {

    public ItemChannelClassicBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
