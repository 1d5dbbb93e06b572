/*
 * Binds the sub-settings dialog's only named view, a SmartListView, and inflates the layout
 * unattached.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of dialog_app_sub_settings, under the names its screen uses.
 */
public class DialogAppSubSettingsBinding extends LayoutBinding {
    public final SmartListView subSettingsList;
    static final SparseIntArray viewIds = viewIds(R.id.sub_settings_list);

    protected DialogAppSubSettingsBinding(View root, DataBindingComponent component) {
        // Two slots: the list plus slot 0, so the list is read from slot 1. Adding a view needs a
        // new id in viewIds and a higher count.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private DialogAppSubSettingsBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        subSettingsList = (SmartListView) views[1];
    }

    public static DialogAppSubSettingsBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller places the root, for example as a dialog's
        // content.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_app_sub_settings, null, false);
    }
}
