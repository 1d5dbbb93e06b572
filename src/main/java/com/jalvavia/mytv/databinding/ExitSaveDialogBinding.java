/*
 * Binds the save and cancel buttons of the exit-save dialog by mapping the layout's tagged views,
 * and offers an inflate helper.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_exit_save_dialog, under the names its screen uses.
 */
public class ExitSaveDialogBinding extends LayoutBinding {
    public final MaterialButton btnSave;
    public final MaterialButton btnCancel;
    static final SparseIntArray viewIds = viewIds(R.id.btn_save, R.id.btn_cancel);

    protected ExitSaveDialogBinding(View root, DataBindingComponent component) {
        // Three slots: the two buttons plus slot 0, read as slots 1 and 2. A new view needs its id
        // in viewIds and a higher count.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private ExitSaveDialogBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        btnSave = (MaterialButton) views[1];
        btnCancel = (MaterialButton) views[2];
    }

    public static ExitSaveDialogBinding inflate(LayoutInflater inflater) {
        // Inflated detached with no parent, so the caller attaches the root to a dialog or
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exit_save_dialog, null, false);
    }
}
