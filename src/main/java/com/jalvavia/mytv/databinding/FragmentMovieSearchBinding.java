/*
 * Maps the searchInput text field and the moviesGrid GridView; no variables are bound, so typing
 * and grid contents are handled outside this class.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.GridView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_movie_search: its views.
 */
public class FragmentMovieSearchBinding extends LayoutBinding {
    public final TextInputEditText searchInput;
    public final GridView moviesGrid;
    static final SparseIntArray viewIds = viewIds(R.id.search_input, R.id.movies_grid);

    public FragmentMovieSearchBinding(View root, DataBindingComponent component) {
        // Slots 1 and 2 are read below, within a count of 3; a view of another type in either slot
        // fails its cast.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentMovieSearchBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        searchInput = (TextInputEditText) views[1];
        moviesGrid = (GridView) views[2];
    }
}
