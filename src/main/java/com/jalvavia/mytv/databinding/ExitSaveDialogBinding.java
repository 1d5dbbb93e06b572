package com.jalvavia.mytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_exit_save_dialog, as the screens that use it name them.
 */
public abstract class ExitSaveDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;

    protected ExitSaveDialogBinding(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatTextView messageText, com.google.android.material.button.MaterialButton btnSave, com.google.android.material.button.MaterialButton btnCancel) {
        super(component, root, 0);
        this.messageText = messageText;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static ExitSaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ExitSaveDialogBinding>inflateInternal(inflater, R.layout.fragment_exit_save_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static ExitSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitSaveDialogBinding bind(@NonNull View view) {
        return (ExitSaveDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_exit_save_dialog);
    }
}
