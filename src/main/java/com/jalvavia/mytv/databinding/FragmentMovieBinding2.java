package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_movie that the mapper builds.
 */
public class FragmentMovieBinding2 extends FragmentMovieBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[]{"layout_vod_header"},
            new int[]{4},
            new int[]{R.layout.layout_vod_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.category_list, 1);
        viewIds.put(R.id.movie_grid_container, 2);
        viewIds.put(R.id.movie_grid, 3);
    }

    public FragmentMovieBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, includes, viewIds));
    }

    private FragmentMovieBinding2(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (com.jalvavia.customview.smartlistview.SmartListView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.GridView) bindings[3], (LayoutVodHeaderBinding) bindings[4]);
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCategory(@Nullable com.jalvavia.tvmanager.data.Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setCategory((com.jalvavia.tvmanager.data.Category) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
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
            com.jalvavia.tvmanager.data.Category category = this.category;
            TextViewBindingAdapter.setText(this.header.titleText, category != null ? category.getName() : null);
        }
        executeBindingsOn(this.header);
    }
}
