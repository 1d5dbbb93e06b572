/*
 * Wraps the update dialog's root in a binding with no named views, so code reaches its contents
 * through the root.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_update, a layout that only the mapper names: its root.
 */
public class DialogUpdateBinding extends LayoutBinding {

    public DialogUpdateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
