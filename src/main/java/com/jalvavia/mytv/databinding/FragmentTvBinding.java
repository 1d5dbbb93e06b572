/*
 * Creates the fragment_tv binding by passing root and component straight to TvFragmentBinding; it
 * adds no fields or behaviour.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_tv that the mapper builds: the TvFragmentBinding its screen uses.
 */
public class FragmentTvBinding extends TvFragmentBinding {
    public FragmentTvBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
