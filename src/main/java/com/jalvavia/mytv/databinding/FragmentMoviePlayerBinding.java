package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_movie_player that the mapper builds.
 */
public class FragmentMoviePlayerBinding extends MoviePlayerBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[]{"player_controller"},
            new int[]{3},
            new int[]{R.layout.player_controller});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.player_view, 1);
        viewIds.put(R.id.loading_view, 2);
    }

    public FragmentMoviePlayerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, includes, viewIds));
    }

    private FragmentMoviePlayerBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1], (com.github.ybq.android.spinkit.SpinKitView) bindings[2], (PlayerControlsBinding) bindings[3]);
        setContainedBinding(this.controls);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        this.controls.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.controls.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.controls);
    }
}
