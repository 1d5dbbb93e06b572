/*
 * Maps the series screen's category list and grid plus an included layout_series_header binding,
 * and binds one Category variable. setCategory, or setVariable with id 2, stores the category and
 * marks bit 1L, after which bind writes the category's name into the header's titleText. The grid
 * is reachable as both seriesGrid and seriesList, which are the same GridView.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.GridView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_series, under the names its screen uses.
 */
public class FragmentSeriesBinding extends LayoutBinding {
    public final LayoutSeriesHeaderBinding header;
    public final SmartListView categoryList;
    public final GridView seriesGrid;
    public final GridView seriesList;
    protected Category category;
    static final SparseIntArray viewIds = viewIds(R.id.category_list, R.id.series_grid);
    /**
     * Size 4 matches the slot count given to mapBindings, so slot 3 for the header fits.
     */
    static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The root, entry 0, includes layout_series_header and stores its binding in slot 3, which
        // header reads.
        includes.setIncludes(0, new String[]{"layout_series_header"},
                new int[]{3},
                new int[]{R.layout.layout_series_header});
    }

    protected FragmentSeriesBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, includes, viewIds));
    }

    private FragmentSeriesBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        header = (LayoutSeriesHeaderBinding) views[3];
        categoryList = (SmartListView) views[1];
        seriesGrid = (GridView) views[2];
        seriesList = (GridView) views[2];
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
            // Only bit 1L triggers this. With a null category the title is set to null, so
            // clearing the category also clears the header.
            TextViewBindingAdapter.setText(header.titleText, category != null ? category.getName() : null);
        }
    }
}
