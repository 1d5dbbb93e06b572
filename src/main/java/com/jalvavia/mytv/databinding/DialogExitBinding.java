/*
 * Binds the exit dialog's exit and cancel buttons. Its public constructor lets the mapper build it
 * directly, and it has no inflate helper.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of dialog_exit: the exit question's two buttons.
 */
public class DialogExitBinding extends LayoutBinding {
    public final MaterialButton exitButton;
    public final MaterialButton cancelButton;
    static final SparseIntArray viewIds = viewIds(R.id.exit_button, R.id.cancel_button);

    public DialogExitBinding(View root, DataBindingComponent component) {
        // Three slots: the two buttons plus slot 0, read as slots 1 and 2. Each is cast to
        // MaterialButton, so a different widget under either id throws ClassCastException.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private DialogExitBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        exitButton = (MaterialButton) views[1];
        cancelButton = (MaterialButton) views[2];
    }
}
