package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_movie_info that the mapper builds.
 */
public class FragmentMovieInfoBinding extends MovieInfoBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.btn_play, 2);
        viewIds.put(R.id.btn_add_fav, 3);
        viewIds.put(R.id.btn_delete_fav, 4);
        viewIds.put(R.id.fav_button, 5);
    }

    public FragmentMovieInfoBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 6, null, viewIds));
    }

    private FragmentMovieInfoBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setMovie(@Nullable com.jalvavia.tvmanager.data.movie.Movie movie) {
        this.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setMovie((com.jalvavia.tvmanager.data.movie.Movie) variable);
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
            com.jalvavia.tvmanager.data.movie.Movie movie = this.movie;
            TextViewBindingAdapter.setText(this.titleText, movie != null ? movie.title : null);
        }
    }
}
