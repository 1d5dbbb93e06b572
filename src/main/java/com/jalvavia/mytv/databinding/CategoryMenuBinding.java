/*
 * Binds the category menu's nine buttons. It maps the layout's tagged views into an array and
 * casts each slot to its field.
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
 * Views and variables of fragment_category_menu, under the names its screen uses.
 */
public class CategoryMenuBinding extends LayoutBinding {
    public final MaterialButton openButton;
    public final MaterialButton lockButton;
    public final MaterialButton hideButton;
    public final MaterialButton refreshButton;
    public final MaterialButton sortButton;
    public final MaterialButton moveButton;
    public final MaterialButton saveButton;
    public final MaterialButton optionButton;
    public final MaterialButton closeButton;
    /**
     * The ids of the nine views the constructor reads. Adding a button means adding its id here,
     * raising the slot count and reading the next slot.
     */
    static final SparseIntArray viewIds = viewIds(R.id.open_button, R.id.lock_button, R.id.hide_button, R.id.refresh_button, R.id.sort_button, R.id.move_button, R.id.save_button, R.id.option_button, R.id.close_button);

    protected CategoryMenuBinding(View root, DataBindingComponent component) {
        // Ten slots: nine buttons plus slot 0, which the private constructor never reads.
        this(root, component, mapBindings(component, root, 10, null, viewIds));
    }

    private CategoryMenuBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        // Each cast assumes a MaterialButton sits in that slot, so a different widget under that
        // id throws ClassCastException.
        openButton = (MaterialButton) views[1];
        lockButton = (MaterialButton) views[2];
        hideButton = (MaterialButton) views[3];
        refreshButton = (MaterialButton) views[4];
        sortButton = (MaterialButton) views[5];
        moveButton = (MaterialButton) views[6];
        saveButton = (MaterialButton) views[7];
        optionButton = (MaterialButton) views[8];
        closeButton = (MaterialButton) views[9];
    }

    public static CategoryMenuBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root to a container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category_menu, null, false);
    }
}
