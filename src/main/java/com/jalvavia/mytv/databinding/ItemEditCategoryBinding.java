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
 * Binding of item_edit_category: holds its views and variables.
 */
public class ItemEditCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryName;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial visibilitySwitch;
    @Nullable
    protected com.jalvavia.tvmanager.data.Category item;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.category_name, 1);
        viewIds.put(R.id.visibility_switch, 2);
    }

    public ItemEditCategoryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 3, null, viewIds));
    }

    private ItemEditCategoryBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.categoryName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.visibilitySwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setItem(@Nullable com.jalvavia.tvmanager.data.Category item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Nullable
    public com.jalvavia.tvmanager.data.Category getItem() {
        return item;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setItem((com.jalvavia.tvmanager.data.Category) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        if ((dirtyFlags & 3L) != 0) {
            com.jalvavia.tvmanager.data.Category item = this.item;
            TextViewBindingAdapter.setText(this.categoryName, item != null ? item.getName() : null);
        }
    }

    @NonNull
    public static ItemEditCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEditCategoryBinding>inflateInternal(inflater, R.layout.item_edit_category, root, attachToRoot, null);
    }

    @NonNull
    public static ItemEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditCategoryBinding bind(@NonNull View view) {
        return (ItemEditCategoryBinding) ViewDataBinding.bind(null, view, R.layout.item_edit_category);
    }
}
