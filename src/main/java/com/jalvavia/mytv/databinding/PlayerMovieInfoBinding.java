/*
 * Binds a movie's title and description into layout_player_movie_info. setMovie, or setVariable
 * with id 24, stores the movie and reports flag 1, and bind writes both texts when that flag is
 * set.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of layout_player_movie_info, under the names its screen uses.
 */
public class PlayerMovieInfoBinding extends LayoutBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    protected Movie movie;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.description_text);

    protected PlayerMovieInfoBinding(View root, DataBindingComponent component) {
        // Protected, so the mapper creates it through LayoutPlayerMovieInfoBinding. It asks for
        // three slots to hold two ids, read back as slots 1 and 2.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private PlayerMovieInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        descriptionText = (AppCompatTextView) views[2];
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
        // Any other id returns false and leaves the movie as it was.
        if (variableId == 24) {
            setMovie((Movie) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        // With a null movie, null is written to both views, which clears the previous movie's text
        // instead of leaving it.
        if ((dirtyFlags & 1L) != 0) {
            TextViewBindingAdapter.setText(titleText, movie != null ? movie.title : null);
            TextViewBindingAdapter.setText(descriptionText, movie != null ? movie.getDescription() : null);
        }
    }
}
