package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_movie_info, under the names its screen uses.
 */
public class MovieInfoBinding extends LayoutBinding {
    public final AppCompatTextView titleText;
    public final MaterialButton btnPlay;
    public final MaterialButton btnAddFav;
    public final MaterialButton btnDeleteFav;
    public final AppCompatTextView favButton;
    protected Movie movie;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.btn_play, R.id.btn_add_fav, R.id.btn_delete_fav, R.id.fav_button);

    protected MovieInfoBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 6, null, viewIds));
    }

    private MovieInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        btnPlay = (MaterialButton) views[2];
        btnAddFav = (MaterialButton) views[3];
        btnDeleteFav = (MaterialButton) views[4];
        favButton = (AppCompatTextView) views[5];
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        changed(1L, 24);
    }

    public Movie getMovie() {
        return movie;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setMovie((Movie) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            TextViewBindingAdapter.setText(titleText, movie != null ? movie.title : null);
        }
    }
}
