/*
 * Gives access to its layout's root view only, with no child view fields and no bound variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_epg_player, a layout that only the mapper names: its root.
 */
public class FragmentEpgPlayerBinding extends LayoutBinding {

    public FragmentEpgPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
