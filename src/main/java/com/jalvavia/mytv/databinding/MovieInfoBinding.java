/*
 * Binds fragment_movie_info: a movie's title, plot, genre, director, cast, year and rating texts,
 * plus the play and favourite controls. setMovie, or setVariable with id 24, stores the movie and
 * reports flag 1, and bind then copies seven of the movie's values into their text views. The
 * buttons and favButton get no values here; they are only typed references for the screen.
 */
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
    public final AppCompatTextView plotText;
    public final AppCompatTextView genreText;
    public final AppCompatTextView directorText;
    public final AppCompatTextView castText;
    public final AppCompatTextView releaseText;
    public final AppCompatTextView ratingText;
    protected Movie movie;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.btn_play, R.id.btn_add_fav, R.id.btn_delete_fav, R.id.fav_button,
            R.id.plot_text, R.id.genre_text, R.id.director_text, R.id.cast_text, R.id.release_text, R.id.rating_text);

    protected MovieInfoBinding(View root, DataBindingComponent component) {
        // Asks for twelve slots to hold eleven ids. Slots 1 to 11 follow the viewIds order, so the
        // title is slot 1 and the rating slot 11.
        this(root, component, mapBindings(component, root, 12, null, viewIds));
    }

    private MovieInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        btnPlay = (MaterialButton) views[2];
        btnAddFav = (MaterialButton) views[3];
        btnDeleteFav = (MaterialButton) views[4];
        favButton = (AppCompatTextView) views[5];
        plotText = (AppCompatTextView) views[6];
        genreText = (AppCompatTextView) views[7];
        directorText = (AppCompatTextView) views[8];
        castText = (AppCompatTextView) views[9];
        releaseText = (AppCompatTextView) views[10];
        ratingText = (AppCompatTextView) views[11];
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
            // The title is read as a field, while the other six values come from getters.
            TextViewBindingAdapter.setText(titleText, movie != null ? movie.title : null);
            TextViewBindingAdapter.setText(plotText, movie != null ? movie.getDescription() : null);
            TextViewBindingAdapter.setText(genreText, movie != null ? movie.getGenreStr() : null);
            TextViewBindingAdapter.setText(directorText, movie != null ? movie.getDirector() : null);
            TextViewBindingAdapter.setText(castText, movie != null ? movie.getActors() : null);
            TextViewBindingAdapter.setText(releaseText, movie != null ? movie.getYear() : null);
            TextViewBindingAdapter.setText(ratingText, movie != null ? movie.getRatingImdb() : null);
        }
    }
}
