package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_direct_loading, a layout that only the mapper names: its root.
 */
public class FragmentDirectLoadingBinding extends LayoutBinding {

    public FragmentDirectLoadingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
