/*
 * Maps four views of a category hiding screen: one list reachable under three field names, and
 * select, save and cancel buttons. All fields are final and are set once from the mapped array
 * during construction, with no variables bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_movie_category_hide_list, under the names its screen uses.
 */
public class FragmentCategoryHideBinding extends LayoutBinding {
    public final SmartListView categoryList;
    public final SmartListView movieCategoryList;
    public final SmartListView categoryHideRecyclerview;
    public final MaterialButton buttonSelect;
    public final MaterialButton buttonSave;
    public final MaterialButton buttonCancel;
    static final SparseIntArray viewIds = viewIds(R.id.category_list, R.id.button_select, R.id.button_save, R.id.button_cancel);

    protected FragmentCategoryHideBinding(View root, DataBindingComponent component) {
        // Slots 1 to 4 are read below, so the count of 5 is one more than the highest slot used.
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private FragmentCategoryHideBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        categoryList = (SmartListView) views[1];
        // categoryList, movieCategoryList and categoryHideRecyclerview are the same SmartListView
        // instance, so anything set through one is seen through the others.
        movieCategoryList = (SmartListView) views[1];
        categoryHideRecyclerview = (SmartListView) views[1];
        buttonSelect = (MaterialButton) views[2];
        buttonSave = (MaterialButton) views[3];
        buttonCancel = (MaterialButton) views[4];
    }
}
