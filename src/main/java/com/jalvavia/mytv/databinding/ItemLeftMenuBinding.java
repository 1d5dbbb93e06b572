/*
 * Finds a left menu entry's icon and title once, when built, and exposes them as final fields. It
 * binds no variables, so the owner sets both.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_left_menu: the entry's icon and title.
 */
public class ItemLeftMenuBinding extends LayoutBinding {
    public final AppCompatImageView menuIcon;
    public final AppCompatTextView menuTitle;
    static final SparseIntArray viewIds = viewIds(R.id.menu_icon, R.id.menu_title);

    public ItemLeftMenuBinding(View root, DataBindingComponent component) {
        // Three slots: the icon takes 1 and the title 2, in viewIds order; swapping the ids would
        // break the casts below.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private ItemLeftMenuBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        menuIcon = (AppCompatImageView) views[1];
        menuTitle = (AppCompatTextView) views[2];
    }
}
