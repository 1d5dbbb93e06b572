/*
 * Shows an app settings entry's name. setContext and setItem store their values and mark bits 1
 * and 2, and a binding pass turns the item's string resource id into text through the context.
 * setVariable routes ids 9 and 39 to those setters.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import app.settings.model.AppSettingsItem;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_app_settings: its views and variables.
 */
public class ItemAppSettingsBinding extends LayoutBinding {
    public final AppCompatTextView nameText;
    protected Context context;
    protected AppSettingsItem item;
    static final SparseIntArray viewIds = viewIds(R.id.name_text);

    public ItemAppSettingsBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private ItemAppSettingsBinding(View root, DataBindingComponent component, Object[] views) {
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

    public void setItem(AppSettingsItem item) {
        this.item = item;
        changed(2L, 39);
    }

    public AppSettingsItem getItem() {
        return item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids it handles, so the caller can tell whether this layout
        // took the variable.
        if (variableId == 9) {
            setContext((Context) variable);
            return true;
        }
        if (variableId == 39) {
            setItem((AppSettingsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        // The first pass after construction has every bit set, so the name is written even if no
        // setter has run.
        if ((dirtyFlags & 2L) != 0) {
            Integer name = item != null ? item.getName() : null;
            // A null item, a null or zero name id, or a missing context all clear the text instead
            // of calling getString; for example, name 0 gives null text.
            TextViewBindingAdapter.setText(nameText, name != null && name != 0 && context != null ? context.getString(name) : null);
        }
    }
}
