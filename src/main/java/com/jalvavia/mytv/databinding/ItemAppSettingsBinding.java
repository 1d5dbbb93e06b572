package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_app_settings: holds its views and variables.
 */
public class ItemAppSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explanationText;
    @Nullable
    protected android.content.Context context;
    @Nullable
    protected app.settings.model.AppSettingsItem item;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon_view, 1);
        viewIds.put(R.id.name_text, 2);
        viewIds.put(R.id.explanation_text, 3);
    }

    public ItemAppSettingsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, viewIds));
    }

    private ItemAppSettingsBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.explanationText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setContext(@Nullable android.content.Context context) {
        this.context = context;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Nullable
    public android.content.Context getContext() {
        return context;
    }

    public final void setItem(@Nullable app.settings.model.AppSettingsItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Nullable
    public app.settings.model.AppSettingsItem getItem() {
        return item;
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
        if ((dirtyFlags & 6L) != 0) {
            app.settings.model.AppSettingsItem item = this.item;
            Integer name = item != null ? item.getName() : null;
            TextViewBindingAdapter.setText(this.nameText, name != null && name != 0 && this.context != null ? this.context.getString(name) : null);
        }
    }

    @NonNull
    public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAppSettingsBinding>inflateInternal(inflater, R.layout.item_app_settings, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppSettingsBinding bind(@NonNull View view) {
        return (ItemAppSettingsBinding) ViewDataBinding.bind(null, view, R.layout.item_app_settings);
    }
}
