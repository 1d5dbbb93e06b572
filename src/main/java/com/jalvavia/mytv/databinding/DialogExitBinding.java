package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_exit, a layout that only the mapper names: its root.
 */
public class DialogExitBinding extends LayoutBinding {

    public DialogExitBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
