/*
 * Wraps the change-PIN dialog's root in a binding with no named views, so code reaches its
 * contents through the root.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_change_pin, a layout that only the mapper names: its root.
 */
public class DialogChangePinBinding extends LayoutBinding {

    public DialogChangePinBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
