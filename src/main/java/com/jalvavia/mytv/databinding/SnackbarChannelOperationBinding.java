/*
 * Binds the channel operation snackbar's layout, which has no named views or variables, so the
 * binding holds only its root.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of snackbar_channel_operation, a layout that only the mapper names: its root.
 */
public class SnackbarChannelOperationBinding extends LayoutBinding {

    public SnackbarChannelOperationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
