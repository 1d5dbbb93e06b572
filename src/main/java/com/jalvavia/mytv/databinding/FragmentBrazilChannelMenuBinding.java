/*
 * Wraps the root view of its layout only: it reads no child views and declares no bound variables
 * or binding logic.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_brazil_channel_menu, a layout that only the mapper names: its root.
 */
public class FragmentBrazilChannelMenuBinding extends LayoutBinding {

    public FragmentBrazilChannelMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
