package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_main_menu that the mapper builds: the FragmentMainMenuBinding its screen uses.
 */
public class FragmentMainMenuBinding2 extends FragmentMainMenuBinding {
    public FragmentMainMenuBinding2(View root, DataBindingComponent component) {
        super(root, component);
    }
}
