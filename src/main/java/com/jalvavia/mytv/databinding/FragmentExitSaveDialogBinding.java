/*
 * Makes ExitSaveDialogBinding constructible with a public constructor that forwards root and
 * component unchanged and adds nothing else.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exit_save_dialog that the mapper builds: the ExitSaveDialogBinding its screen uses.
 */
public class FragmentExitSaveDialogBinding extends ExitSaveDialogBinding {
    public FragmentExitSaveDialogBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
