/*
 * Exposes FragmentSeriesBinding through a public constructor that forwards root and component and
 * adds no members.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_series that the mapper builds: the FragmentSeriesBinding its screen uses.
 */
public class FragmentSeriesBindingImpl extends FragmentSeriesBinding {
    public FragmentSeriesBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
