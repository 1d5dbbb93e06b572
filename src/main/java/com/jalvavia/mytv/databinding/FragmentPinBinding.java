/*
 * Maps one text input, pinInput, which is read outside this class; no variables are bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_pin: its views.
 */
public class FragmentPinBinding extends LayoutBinding {
    public final TextInputEditText pinInput;
    static final SparseIntArray viewIds = viewIds(R.id.pin_input);

    public FragmentPinBinding(View root, DataBindingComponent component) {
        // Only slot 1 is read, hence the count of 2; the view there must be a TextInputEditText or
        // the cast throws.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private FragmentPinBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        pinInput = (TextInputEditText) views[1];
    }
}
