package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of layout_vod_header: holds its views.
 */
public class LayoutVodHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton categoryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.category_button, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.count_text, 3);
        viewIds.put(R.id.action_button, 4);
    }

    public LayoutVodHeaderBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, null, viewIds));
    }

    private LayoutVodHeaderBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.categoryButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[4];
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

    @NonNull
    public static LayoutVodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutVodHeaderBinding>inflateInternal(inflater, R.layout.layout_vod_header, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutVodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVodHeaderBinding bind(@NonNull View view) {
        return (LayoutVodHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_vod_header);
    }
}
