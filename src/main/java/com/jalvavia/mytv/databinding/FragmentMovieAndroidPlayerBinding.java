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
 * Binding of fragment_movie_android_player that the mapper builds.
 */
public class FragmentMovieAndroidPlayerBinding extends MovieAndroidPlayerBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[]{"player_android_controller"},
            new int[]{4},
            new int[]{R.layout.player_android_controller});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.surface_view, 1);
        viewIds.put(R.id.subtitle_text, 2);
        viewIds.put(R.id.loading_view, 3);
    }

    public FragmentMovieAndroidPlayerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, includes, viewIds));
    }

    private FragmentMovieAndroidPlayerBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (android.view.SurfaceView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.github.ybq.android.spinkit.SpinKitView) bindings[3], (AndroidPlayerControlsBinding) bindings[4]);
        setContainedBinding(this.controls);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (43 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        if ((dirtyFlags & 3L) != 0) {
            String subtitle = this.subtitle;
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        executeBindingsOn(this.controls);
    }
}
