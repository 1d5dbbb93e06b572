package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_exit_save_dialog, under the names its screen uses.
 */
public class ExitSaveDialogBinding extends LayoutBinding {
    public final AppCompatTextView messageText;
    public final MaterialButton btnSave;
    public final MaterialButton btnCancel;
    static final SparseIntArray viewIds = viewIds(R.id.message_text, R.id.btn_save, R.id.btn_cancel);

    protected ExitSaveDialogBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, null, viewIds));
    }

    private ExitSaveDialogBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        messageText = (AppCompatTextView) views[1];
        btnSave = (MaterialButton) views[2];
        btnCancel = (MaterialButton) views[3];
    }

    public static ExitSaveDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exit_save_dialog, null, false);
    }
}
