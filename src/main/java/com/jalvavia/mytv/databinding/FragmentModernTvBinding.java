package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_modern_tv that the mapper builds.
 */
public class FragmentModernTvBinding extends ModernTvBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.category_list, 1);
        viewIds.put(R.id.channel_list, 2);
        viewIds.put(R.id.channel_number_text, 3);
    }

    public FragmentModernTvBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, viewIds));
    }

    private FragmentModernTvBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (com.jalvavia.customview.smartlistview.SmartListView) bindings[1], (com.jalvavia.customview.smartlistview.SmartListView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel) {
        this.channel = channel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setCategoryAdapter(@Nullable app.ui.adapter.CategoryAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setChannel((com.jalvavia.tvmanager.data.Channel) variable);
            return true;
        }
        if (3 == variableId) {
            setCategoryAdapter((app.ui.adapter.CategoryAdapter) variable);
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
