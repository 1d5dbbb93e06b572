/*
 * Public constructor over FragmentPortalChoiceBinding that forwards root and component; all view
 * fields come from that parent.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_portal_choice that the mapper builds: the FragmentPortalChoiceBinding its screen uses.
 */
public class FragmentPortalChoiceBindingImpl extends FragmentPortalChoiceBinding {
    public FragmentPortalChoiceBindingImpl(View root, DataBindingComponent component) {
        super(root, component);
    }
}
