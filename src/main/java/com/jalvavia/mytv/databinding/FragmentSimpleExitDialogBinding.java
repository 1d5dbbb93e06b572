package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_simple_exit_dialog, a layout that only the mapper names: its root.
 */
public class FragmentSimpleExitDialogBinding extends LayoutBinding {

    public FragmentSimpleExitDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
