/*
 * Holds the settings list and explanation text of the app settings screen, plus two bound
 * variables, a Context and an AppSettingsItem. Each setter stores its value and reports a change,
 * and bind rebuilds the explanation text from both, so text appears only once both are set.
 * setVariable routes values given by numeric id to those same setters.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import app.settings.model.AppSettingsItem;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_app_settings, under the names its screen uses.
 */
public class FragmentAppSettingsBinding extends LayoutBinding {
    public final SmartListView settingsListView;
    public final android.widget.TextView explanationText;
    protected Context context;
    protected AppSettingsItem item;
    static final SparseIntArray viewIds = viewIds(R.id.settings_list_view, R.id.explanation_text);

    protected FragmentAppSettingsBinding(View root, DataBindingComponent component) {
        // Slots 1 and 2 of the mapped array are read below, so the count of 3 is one more than the
        // highest slot used.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentAppSettingsBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        settingsListView = (SmartListView) views[1];
        explanationText = (android.widget.TextView) views[2];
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

    /** The selected row's explanation. */
    @Override
    protected void bind(long dirtyFlags) {
        Integer explanation = item != null ? item.getExplanation() : null;
        // dirtyFlags is not read, so every pass rewrites the text whichever variable changed. A
        // null item, a null or zero explanation, or a null context sets null instead of calling
        // getString; any other value is looked up as a string resource id.
        explanationText.setText(explanation != null && explanation != 0 && context != null ? context.getString(explanation) : null);
    }
}
