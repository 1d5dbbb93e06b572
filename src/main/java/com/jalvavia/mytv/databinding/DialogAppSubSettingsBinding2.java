package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of dialog_app_sub_settings that the mapper builds.
 */
public class DialogAppSubSettingsBinding2 extends DialogAppSubSettingsBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sub_settings_list, 1);
    }

    public DialogAppSubSettingsBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, viewIds));
    }

    private DialogAppSubSettingsBinding2(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (com.jalvavia.customview.smartlistview.SmartListView) bindings[1]);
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
}
