/*
 * Binds the category button bar: an add button, channels and EPG buttons, favorite, lock and
 * unlock buttons, a text view and the root layout. None of these is driven by a variable.
 * mapBindings fills eight slots, which the private constructor hands by position to the base
 * class. The only state is a dirty-flag word: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

public class CategoryButtonsBinding extends CategoryButtonsBindingBase {

    public long dirtyFlags;
    /**
     * Ids 1 to 7 give slot positions in the bindings array, and slot 0 is the root. Changing a
     * number here also changes which view lands in each base-class field.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.add_category, 1);
        viewIds.put(R.id.channels_button, 2);
        viewIds.put(R.id.epg_button, 3);
        viewIds.put(R.id.favorite, 4);
        viewIds.put(R.id.lock, 5);
        viewIds.put(R.id.unlock, 6);
        viewIds.put(R.id.button_text, 7);
    }

    public CategoryButtonsBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 8, null, viewIds));
    }

    private CategoryButtonsBinding(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        // Argument order must match the slots: 1 is add_category, 7 is button_text, 2 to 6 are the
        // channels, EPG, favorite, lock and unlock buttons, and 0 is the root kept as rootLayout.
        super(component, view, (MaterialButton) bindings[1], (AppCompatTextView) bindings[7], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // A single bit is enough because nothing is bound. setVariable returns false for every
            // id, so callers learn that no variable is accepted.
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
