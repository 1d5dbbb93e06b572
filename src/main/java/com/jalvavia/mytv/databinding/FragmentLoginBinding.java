package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_login: holds its views.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView horizontalProfileList;
    @NonNull
    public final android.widget.GridView profileGrid;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText serverInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView visibilityToggle;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.horizontal_profile_list, 1);
        viewIds.put(R.id.profile_grid, 2);
        viewIds.put(R.id.server_input, 3);
        viewIds.put(R.id.username_input, 4);
        viewIds.put(R.id.password_input, 5);
        viewIds.put(R.id.visibility_toggle, 6);
        viewIds.put(R.id.login_button, 7);
    }

    public FragmentLoginBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 8, null, viewIds));
    }

    private FragmentLoginBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.horizontalProfileList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.profileGrid = (android.widget.GridView) bindings[2];
        this.serverInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.usernameInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.visibilityToggle = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.loginButton = (com.google.android.material.button.MaterialButton) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return (FragmentLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_login);
    }
}
