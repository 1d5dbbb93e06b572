/*
 * Exposes the login screen's views and its connection view-model variable. The subclass implements
 * setViewModel, which must store into viewModel for getViewModel to return it. Six views come in
 * through the constructor, while the name and expiry texts are looked up in the root by id.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.ui.login.connection.FormulaXtreamConnectionVM;

/**
 * fragment_formula_xtream_login as the login screen names its views, with the connection view
 * model it binds.
 */
public abstract class FormulaXtreamLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatTextView macAddressText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView expiryText;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final MaterialButton selectButton;
    @NonNull
    public final TextInputEditText usernameField;
    @NonNull
    public final TextInputEditText passwordField;
    @Nullable
    protected FormulaXtreamConnectionVM viewModel;

    /**
     * The parameters come in a different order from the fields, so callers must follow this
     * signature rather than the field list.
     */
    protected FormulaXtreamLoginBinding(DataBindingComponent component, View root, int localFieldCount, AppCompatTextView versionText,
            MaterialButton selectButton, MaterialButton loginButton, AppCompatTextView macAddressText,
            TextInputEditText passwordField, TextInputEditText usernameField) {
        // localFieldCount is passed through unchanged, so the subclass decides how many observable
        // fields the base tracks.
        super(component, root, localFieldCount);
        this.versionText = versionText;
        this.selectButton = selectButton;
        this.loginButton = loginButton;
        this.macAddressText = macAddressText;
        this.passwordField = passwordField;
        this.usernameField = usernameField;
        // Looked up once in the root at construction, so the layout must already contain these ids
        // when the binding is built.
        this.nameText = root.findViewById(R.id.name_text);
        this.expiryText = root.findViewById(R.id.expiry_text);
    }

    public abstract void setViewModel(@Nullable FormulaXtreamConnectionVM viewModel);

    @Nullable
    public FormulaXtreamConnectionVM getViewModel() {
        return viewModel;
    }
}
