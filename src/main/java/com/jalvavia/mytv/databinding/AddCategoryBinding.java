/*
 * Binds the add-category layout, which has no bindable variables. mapBindings fills an eight-slot
 * array from the view tree, and slots 3 and 4 become the text field and button held by the base
 * class. The dirty-flag word only records whether a rebind is pending: invalidateAll sets one bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit without writing to
 * any view.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;

public class AddCategoryBinding extends AddCategoryBindingBase {

    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
     * here, so mapBindings is given 8 slots for seven ids plus the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.category_layout, 2);
        viewIds.put(R.id.address, 3);
        viewIds.put(R.id.add, 4);
        viewIds.put(R.id.guideline8, 5);
        viewIds.put(R.id.guideline9, 6);
        viewIds.put(R.id.guideline10, 7);
    }

    public AddCategoryBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 8, null, viewIds));
    }

    /**
     * The root's tag is cleared and the view is tagged with this binding under R.id.dataBinding.
     * invalidateAll runs last, after the super call has stored the views, because it requests a
     * rebind.
     */
    private AddCategoryBinding(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (MaterialButton) bindings[4], (TextInputEditText) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set in the constructor, so a
            // fresh binding reports pending work until executeBindings has run.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
