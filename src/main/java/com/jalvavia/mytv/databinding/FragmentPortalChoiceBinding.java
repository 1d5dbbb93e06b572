/*
 * Maps four image views, imgClose, imgEdit, imgDelete and imgChecked, and a LinearLayout named
 * extraView, and binds no variables. The constructor is protected, so instances come through
 * FragmentPortalChoiceBindingImpl or another subclass. Each field is final and assigned once from
 * the mapped array.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_portal_choice, under the names its screen uses.
 */
public class FragmentPortalChoiceBinding extends LayoutBinding {
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgDelete;
    public final AppCompatImageView imgChecked;
    public final LinearLayout extraView;
    static final SparseIntArray viewIds = viewIds(R.id.img_close, R.id.img_edit, R.id.img_delete, R.id.img_checked, R.id.extra_view);

    protected FragmentPortalChoiceBinding(View root, DataBindingComponent component) {
        // Five slots, 1 to 5, are read in the order their ids appear in viewIds, so the count is
        // 6.
        this(root, component, mapBindings(component, root, 6, null, viewIds));
    }

    private FragmentPortalChoiceBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        imgClose = (AppCompatImageView) views[1];
        imgEdit = (AppCompatImageView) views[2];
        imgDelete = (AppCompatImageView) views[3];
        imgChecked = (AppCompatImageView) views[4];
        extraView = (LinearLayout) views[5];
    }
}
