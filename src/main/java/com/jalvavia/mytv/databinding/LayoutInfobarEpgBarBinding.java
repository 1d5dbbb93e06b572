/*
 * Wraps the root view of layout_infobar_epg_bar. The constructor takes the root first but passes
 * the component first to LayoutBinding, and the class keeps no child views or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_infobar_epg_bar, a layout that only the mapper names: its root.
 */
public class LayoutInfobarEpgBarBinding extends LayoutBinding {

    public LayoutInfobarEpgBarBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
