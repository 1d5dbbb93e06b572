/*
 * Looks up the category list of fragment_tv_category_hide_list once, when built, and exposes it
 * through the two final list fields. No variables are bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_tv_category_hide_list: its views.
 */
public class FragmentTvCategoryHideListBinding extends LayoutBinding {
    public final SmartListView tvCategoryList;
    public final SmartListView editCategoryRecyclerview;
    /**
     * Only one id is registered, so it takes slot 1 and the two-slot array in the constructor
     * covers it.
     */
    static final SparseIntArray viewIds = viewIds(R.id.tv_category_list);

    public FragmentTvCategoryHideListBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private FragmentTvCategoryHideListBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        tvCategoryList = (SmartListView) views[1];
        editCategoryRecyclerview = (SmartListView) views[1];
    }
}
