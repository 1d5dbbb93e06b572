/*
 * Finds the category hide screen's views once from the inflated root and exposes them as typed
 * fields. The protected constructor maps the layout into a five-slot array without included
 * layouts, and the private constructor casts the slots. The list is at slot 1 and the three
 * buttons are at slots 2 to 4.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_series_category_hide_list, under the names its screen uses.
 */
public class SeriesCategoryHideBinding extends LayoutBinding {
    public final SmartListView categoryList;
    public final SmartListView seriesCategoryList;
    public final SmartListView editCategoryRecyclerview;
    public final MaterialButton btnSelect;
    public final MaterialButton btnSave;
    public final MaterialButton btnExit;
    static final SparseIntArray viewIds = viewIds(R.id.category_list, R.id.btn_select, R.id.btn_save, R.id.btn_exit);

    protected SeriesCategoryHideBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private SeriesCategoryHideBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        // All three list fields take slot 1, so they name the same view, and a change made through
        // one of them is seen through the others.
        categoryList = (SmartListView) views[1];
        seriesCategoryList = (SmartListView) views[1];
        editCategoryRecyclerview = (SmartListView) views[1];
        btnSelect = (MaterialButton) views[2];
        btnSave = (MaterialButton) views[3];
        btnExit = (MaterialButton) views[4];
    }
}
