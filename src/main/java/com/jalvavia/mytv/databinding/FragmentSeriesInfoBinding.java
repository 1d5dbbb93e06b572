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
 * Binding of fragment_series_info: holds its views.
 */
public class FragmentSeriesInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView playText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resumeView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPlay;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTrailer;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnExternalPlayer;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEpisodes;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFav;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.play_text, 1);
        viewIds.put(R.id.resume_view, 2);
        viewIds.put(R.id.btn_play, 3);
        viewIds.put(R.id.btn_trailer, 4);
        viewIds.put(R.id.btn_external_player, 5);
        viewIds.put(R.id.btn_next, 6);
        viewIds.put(R.id.btn_episodes, 7);
        viewIds.put(R.id.btn_fav, 8);
    }

    public FragmentSeriesInfoBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 9, null, viewIds));
    }

    private FragmentSeriesInfoBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.playText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.resumeView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.btnPlay = (com.google.android.material.button.MaterialButton) bindings[3];
        this.btnTrailer = (com.google.android.material.button.MaterialButton) bindings[4];
        this.btnExternalPlayer = (com.google.android.material.button.MaterialButton) bindings[5];
        this.btnNext = (com.google.android.material.button.MaterialButton) bindings[6];
        this.btnEpisodes = (com.google.android.material.button.MaterialButton) bindings[7];
        this.btnFav = (com.google.android.material.button.MaterialButton) bindings[8];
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
    public static FragmentSeriesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSeriesInfoBinding>inflateInternal(inflater, R.layout.fragment_series_info, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeriesInfoBinding bind(@NonNull View view) {
        return (FragmentSeriesInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_series_info);
    }
}
