/*
 * Wraps its layout root alone, with no child view fields, variables or bind step.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_episode, a layout that only the mapper names: its root.
 */
public class FragmentEpisodeBinding extends LayoutBinding {

    public FragmentEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
