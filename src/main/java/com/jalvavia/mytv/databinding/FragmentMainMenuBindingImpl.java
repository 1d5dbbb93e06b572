/*
 * Exposes FragmentMainMenuBinding through a public constructor, forwarding root and component and
 * adding no fields or binding logic.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_main_menu that the mapper builds: the FragmentMainMenuBinding its screen uses.
 */
public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding {
    public FragmentMainMenuBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
