/*
 * Maps the movie screen's category list, grid container and grid, plus an included
 * layout_vod_header binding, and binds one Category variable. setCategory, or setVariable with id
 * 2, stores the category and marks change bit 1L; bind then copies the category's name into the
 * header's titleText. The header and the grid are each reachable under two field names.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.FrameLayout;
import android.widget.GridView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_movie, under the names its screen uses.
 */
public class FragmentMovieBinding extends LayoutBinding {
    public final LayoutVodHeaderBinding header;
    public final LayoutVodHeaderBinding headerLayout;
    public final SmartListView categoryList;
    public final FrameLayout movieGridContainer;
    public final GridView movieGrid;
    public final GridView moviesGridView;
    protected Category category;
    static final SparseIntArray viewIds = viewIds(R.id.category_list, R.id.movie_grid_container, R.id.movie_grid);
    /**
     * Sized 5 to match the slot count passed to mapBindings, so slot 4 for the include fits.
     */
    static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // Entry 0, the root, declares one include, layout_vod_header, whose binding is placed in
        // slot 4, the slot header reads below.
        includes.setIncludes(0, new String[]{"layout_vod_header"},
                new int[]{4},
                new int[]{R.layout.layout_vod_header});
    }

    protected FragmentMovieBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, includes, viewIds));
    }

    private FragmentMovieBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        header = (LayoutVodHeaderBinding) views[4];
        // header and headerLayout are the same LayoutVodHeaderBinding, just as movieGrid and
        // moviesGridView below are the same GridView.
        headerLayout = (LayoutVodHeaderBinding) views[4];
        categoryList = (SmartListView) views[1];
        movieGridContainer = (FrameLayout) views[2];
        movieGrid = (GridView) views[3];
        moviesGridView = (GridView) views[3];
    }

    public void setCategory(Category category) {
        this.category = category;
        changed(1L, 2);
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setCategory((Category) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            // Runs only when bit 1L, the one setCategory passes, is set; a null category sets the
            // title to null.
            TextViewBindingAdapter.setText(header.titleText, category != null ? category.getName() : null);
        }
    }
}
