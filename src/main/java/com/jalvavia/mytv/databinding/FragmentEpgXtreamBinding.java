/*
 * Carries only the root view of its layout; no child views are looked up and nothing is bound.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_epg_xtream, a layout that only the mapper names: its root.
 */
public class FragmentEpgXtreamBinding extends LayoutBinding {

    public FragmentEpgXtreamBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
