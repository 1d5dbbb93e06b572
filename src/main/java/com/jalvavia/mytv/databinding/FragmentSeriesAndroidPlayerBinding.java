/*
 * Holds just its layout's root view; it maps no children and binds no variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_series_android_player, a layout that only the mapper names: its root.
 */
public class FragmentSeriesAndroidPlayerBinding extends LayoutBinding {

    public FragmentSeriesAndroidPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
