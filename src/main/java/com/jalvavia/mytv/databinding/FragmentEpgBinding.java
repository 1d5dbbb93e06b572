package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_epg, a layout that only the mapper names: its root.
 */
public class FragmentEpgBinding extends LayoutBinding {

    public FragmentEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
