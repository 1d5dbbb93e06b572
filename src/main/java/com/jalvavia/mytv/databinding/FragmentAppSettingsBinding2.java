package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_app_settings that the mapper builds.
 */
public class FragmentAppSettingsBinding2 extends FragmentAppSettingsBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.settings_list_view, 1);
    }

    public FragmentAppSettingsBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, viewIds));
    }

    private FragmentAppSettingsBinding2(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (com.jalvavia.customview.smartlistview.SmartListView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setContext(@Nullable android.content.Context context) {
        this.context = context;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable app.settings.model.AppSettingsItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        if (39 == variableId) {
            setItem((app.settings.model.AppSettingsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
