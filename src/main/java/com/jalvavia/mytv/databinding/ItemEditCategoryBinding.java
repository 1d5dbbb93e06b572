/*
 * Fills a category editing row. setItem stores the category, sets bit 1 and schedules a pass that
 * writes getName() into categoryName. The visibility switch is only looked up; its state and
 * listener are left to the owner.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_edit_category: its views and variables.
 */
public class ItemEditCategoryBinding extends LayoutBinding {
    public final AppCompatTextView categoryName;
    public final SwitchMaterial visibilitySwitch;
    protected Category item;
    static final SparseIntArray viewIds = viewIds(R.id.category_name, R.id.visibility_switch);

    public ItemEditCategoryBinding(View root, DataBindingComponent component) {
        // Three slots: the name takes 1 and the switch 2, in the order viewIds gives them.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private ItemEditCategoryBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        categoryName = (AppCompatTextView) views[1];
        visibilitySwitch = (SwitchMaterial) views[2];
    }

    public void setItem(Category item) {
        this.item = item;
        changed(1L, 2);
    }

    public Category getItem() {
        return item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 2; other ids return false so the caller knows this row did not take
        // them.
        if (variableId == 2) {
            setItem((Category) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            // A null item writes null, which clears the name left by an earlier pass.
            TextViewBindingAdapter.setText(categoryName, item != null ? item.getName() : null);
        }
    }
}
