/*
 * Shows a movie's title in a row. setMovie stores the movie, marks bit 1 and schedules a pass that
 * copies its public title field into nameText. itemLayout is only looked up for the owner and
 * never changed here.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_movie: its views and variables.
 */
public class ItemMovieBinding extends LayoutBinding {
    public final LinearLayout itemLayout;
    public final AppCompatTextView nameText;
    protected Movie movie;
    /**
     * The layout container takes slot 1 and the name text slot 2, and the casts below read them.
     */
    static final SparseIntArray viewIds = viewIds(R.id.item_layout, R.id.name_text);

    public ItemMovieBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private ItemMovieBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        itemLayout = (LinearLayout) views[1];
        nameText = (AppCompatTextView) views[2];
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
        // Id 24 is the only variable taken; other ids return false.
        if (variableId == 24) {
            setMovie((Movie) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            // A null movie clears the text rather than keeping an earlier title.
            TextViewBindingAdapter.setText(nameText, movie != null ? movie.title : null);
        }
    }
}
