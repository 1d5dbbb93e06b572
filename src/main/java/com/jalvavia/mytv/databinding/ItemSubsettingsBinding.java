/*
 * Shows a sub-settings entry's title. setContext and setItem store their values and mark bits 1
 * and 2, and a binding pass resolves the item's title resource id through the context. setVariable
 * routes ids 9 and 21 to those setters.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import subsettings.SubSettingsItem;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_subsettings: its views and variables.
 */
public class ItemSubsettingsBinding extends LayoutBinding {
    public final AppCompatTextView nameText;
    protected Context context;
    protected SubSettingsItem item;
    static final SparseIntArray viewIds = viewIds(R.id.name_text);

    public ItemSubsettingsBinding(View root, DataBindingComponent component) {
        // Two slots, with the name text at 1.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private ItemSubsettingsBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        nameText = (AppCompatTextView) views[1];
    }

    public void setContext(Context context) {
        this.context = context;
        changed(1L, 9);
    }

    public Context getContext() {
        return context;
    }

    public void setItem(SubSettingsItem item) {
        this.item = item;
        changed(2L, 21);
    }

    public SubSettingsItem getItem() {
        return item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setContext((Context) variable);
            return true;
        }
        if (variableId == 21) {
            setItem((SubSettingsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        // Only the item's bit 2 is tested here, so the text is recomputed when the item changes
        // and on the first pass, when every bit is set.
        if ((dirtyFlags & 2L) != 0) {
            // Needs both the item and the context; if either is null, the text is cleared instead
            // of calling getString.
            TextViewBindingAdapter.setText(nameText, item != null && context != null ? context.getString(item.getTitleResId()) : null);
        }
    }
}
