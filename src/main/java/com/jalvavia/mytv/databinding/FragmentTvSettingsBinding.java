/*
 * Finds the TV settings screen's category list once, when built, and keeps it as a final field. No
 * variables are bound, so a binding pass never rewrites it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_tv_settings: the list of TV categories.
 */
public class FragmentTvSettingsBinding extends LayoutBinding {
    public final SmartListView categoryList;
    static final SparseIntArray viewIds = viewIds(R.id.category_list);

    public FragmentTvSettingsBinding(View root, DataBindingComponent component) {
        // Two slots: the list's id maps to slot 1, which the private constructor reads.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private FragmentTvSettingsBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        categoryList = (SmartListView) views[1];
    }
}
