/*
 * Maps the code entry field and the login button so the screen can read the typed code and react
 * to the button; no variables are bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_code_login: the activation code and its button.
 */
public class FragmentCodeLoginBinding extends LayoutBinding {
    public final TextInputEditText codeInput;
    public final MaterialButton loginButton;
    static final SparseIntArray viewIds = viewIds(R.id.code_input, R.id.login_button);

    public FragmentCodeLoginBinding(View root, DataBindingComponent component) {
        // Slots 1 and 2 are read below; a view of another type in either slot makes its cast throw
        // ClassCastException during construction.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentCodeLoginBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        codeInput = (TextInputEditText) views[1];
        loginButton = (MaterialButton) views[2];
    }
}
