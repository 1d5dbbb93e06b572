/*
 * Abstract base binding for the Xtream login screen that adds the connect button and keeps its own
 * typed references to the username and password inputs.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * fragment_formula_xtream_login under the names XtreamConnectionBinding uses; the username and
 * password are its two observed LiveData fields.
 */
public abstract class XtreamConnectionBindingBase extends FormulaXtreamLoginBinding {
    @NonNull
    public final MaterialButton connectButton;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputEditText usernameEditText;

    protected XtreamConnectionBindingBase(DataBindingComponent component, View root, AppCompatTextView appVersion, MaterialButton backup,
            MaterialButton connectButton, MaterialButton fastConnect, AppCompatTextView macAddress,
            TextInputEditText passwordEditText, TextInputEditText usernameEditText) {
        // The two inputs are handed to the parent binding and also stored here, so both classes
        // refer to the same two views. The connect button is held only by this class.
        super(component, root, 2, appVersion, backup, fastConnect, macAddress, passwordEditText, usernameEditText);
        this.connectButton = connectButton;
        this.passwordEditText = passwordEditText;
        this.usernameEditText = usernameEditText;
    }
}
