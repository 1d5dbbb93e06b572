/*
 * Binds the connection login form to FormulaXtreamConnectionVM with two-way text. executeBindings
 * copies the view model's username and password LiveData into the edit texts and registers for
 * their changes. The two InverseBindingListeners copy user edits back into the LiveData. Dirty
 * bits mean: 1 username changed, 2 password changed, 4 view model replaced, 8 full invalidation.
 * The connect button goes through ClickListener to onClickAt, which checks the view model's
 * connection name, username and password and posts either an error or a success LoginResult
 * carrying a new Profile.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.check.NativeLib;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.ui.login.connection.FormulaXtreamConnectionVM;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.ProfileType;
import callback.ClickListener;
import logging.Logger;
import result.LoginResult;

public class XtreamConnectionBinding extends XtreamConnectionBindingBase implements ClickListener.ClickCallback {

    // Two-way binding: pushes the password field's text into the view model
    public InverseBindingListener passwordChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every text change. If the view model or its LiveData is null, the typed text
            // is dropped and stored nowhere.
            String text = passwordEditText.getText().toString();
            FormulaXtreamConnectionVM viewModel = XtreamConnectionBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> passwordLiveData = viewModel.password;
                if (passwordLiveData != null) {
                    passwordLiveData.setValue(text);
                }
            }
        }
    };
    // Two-way binding: pushes the username field's text into the view model
    public InverseBindingListener usernameChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = usernameEditText.getText().toString();
            FormulaXtreamConnectionVM viewModel = XtreamConnectionBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> usernameLiveData = viewModel.username;
                if (usernameLiveData != null) {
                    usernameLiveData.setValue(text);
                }
            }
        }
    };
    public long dirtyFlags;
    /**
     * Routes connect-button clicks to onClickAt with id 1. It is created once in the constructor
     * and attached only when bit 8 is set.
     */
    public final ClickListener callback;
    /**
     * Ids 4 to 16 are views reached only by id. Slots 0 to 3 (root, username, password, connect
     * button) come from binding tags, giving 17 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 4);
        viewIds.put(R.id.username_layout, 5);
        viewIds.put(R.id.password_layout, 6);
        viewIds.put(R.id.fast_connect, 7);
        viewIds.put(R.id.backup, 8);
        viewIds.put(R.id.app_version, 9);
        viewIds.put(R.id.mac_address, 10);
        viewIds.put(R.id.guideline21, 11);
        viewIds.put(R.id.guideline22, 12);
        viewIds.put(R.id.guideline2, 13);
        viewIds.put(R.id.guideline23, 14);
        viewIds.put(R.id.guideline37, 15);
        viewIds.put(R.id.guideline38, 16);
    }

    public XtreamConnectionBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 17, null, viewIds));
    }

    private XtreamConnectionBinding(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[9], (MaterialButton) bindings[8], (MaterialButton) bindings[3], (MaterialButton) bindings[7], (AppCompatTextView) bindings[10], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        this.connectButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passwordEditText.setTag(null);
        this.usernameEditText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The callback is assigned before invalidateAll, so it already exists when the first
        // executeBindings attaches it to the button.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable FormulaXtreamConnectionVM viewModel) {
        // Bit 4 lies inside both masks 13 and 14, so the next pass re-reads and re-registers the
        // username and password LiveData of the new model. 8 is the same variable id that
        // setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 8) {
            setViewModel((FormulaXtreamConnectionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for username, 1 for
        // password. A true result means the change marked a dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeUsername((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUsername(MutableLiveData<String> usernameLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the username bit. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPasswordLiveData, int fieldId) {
        // Mirrors onChangeUsername but sets bit 2, which only mask 14 tests, so just the password
        // text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String viewModelPasswordLiveDataToString = null;
        String usernameLiveDataToString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormulaXtreamConnectionVM viewModel = this.viewModel;
        // Mask 15 matches any bit. Mask 13 (8|4|1) re-reads username after a full, view-model or
        // username change, and mask 14 (8|4|2) does the same for password. For example, flags 2
        // leave the username field untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<String> usernameLiveData = viewModel != null ? viewModel.username : null;
                // The registration in slot 0 is refreshed each time this block runs, so later
                // username changes arrive at onFieldChange case 0 for the current LiveData.
                updateLiveDataRegistration(0, usernameLiveData);
                if (usernameLiveData != null) {
                    usernameLiveDataToString = usernameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<String> viewModelPasswordLiveData = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(1, viewModelPasswordLiveData);
                if (viewModelPasswordLiveData != null) {
                    viewModelPasswordLiveDataToString = viewModelPasswordLiveData.getValue();
                }
            }
        }
        // The click callback and both text watchers are attached only when bit 8 is set, which
        // happens after invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.connectButton.setOnClickListener(this.callback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, this.usernameChanged);
        }
        if ((14 & dirtyFlags) != 0) {
            // When the view model or its password LiveData is null, the string stays null and the
            // field is written with null.
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordLiveDataToString);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.usernameEditText, usernameLiveDataToString);
        }
    }

    @Override
    public final void onClickAt(int at) {
        // Without a view model there is nothing to read or report to, so the click is ignored.
        FormulaXtreamConnectionVM viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        // This debug output runs only when Logger.count() is positive and has no effect on the
        // login result.
        if (Logger.count() > 0) {
            NativeLib nativeLib = viewModel.nativeLib;
            Logger.debug("FUCKKK " + nativeLib.mxd(nativeLib.lvg()), null);
        }

        // Checks stop at the first empty value, in the order name, username, password, so each
        // click posts at most one error. A null value and a zero-length string are both treated as
        // empty.
        String nameText = viewModel.connectionName.getValue();
        if (nameText == null || nameText.length() == 0) {
            viewModel.loginResult.setValue(LoginResult.Factory.error(viewModel.context.getString(R.string.formula_error_empty_connection_name), new Exception(viewModel.context.getString(R.string.error_empty_connection_name))));
            return;
        }
        String usernameText = viewModel.username.getValue();
        if (usernameText == null || usernameText.length() == 0) {
            viewModel.loginResult.setValue(LoginResult.Factory.error(viewModel.context.getString(R.string.formula_error_empty_connection_code), new Exception(viewModel.context.getString(R.string.error_empty_connection_name))));
            return;
        }
        String passwordText = viewModel.password.getValue();
        if (passwordText == null || passwordText.length() == 0) {
            viewModel.loginResult.setValue(LoginResult.Factory.error(viewModel.context.getString(R.string.formula_error_empty_connection_code), new Exception(viewModel.context.getString(R.string.error_empty_connection_name))));
            return;
        }

        // Each field is read again from the same LiveData just checked as non-empty. The profile
        // type is LIVING, and the other arguments are fixed values or null.
        Profile profile = new Profile(
                viewModel.connectionName.getValue(),
                "http://server.example:2082",
                null,
                null,
                viewModel.username.getValue(),
                viewModel.password.getValue(),
                null,
                ProfileType.LIVING,
                null,
                null
        );

        // Success is only posted to loginResult. What happens next is up to that LiveData's
        // observers, because nothing is stored here.
        viewModel.loginResult.setValue(LoginResult.Factory.success(profile));
    }
}
