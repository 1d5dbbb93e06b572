/*
 * Looks up the settings screen's three buttons and its list once, when built, and keeps them as
 * final fields. It holds no variables, so later binding passes leave these views untouched.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_settings, under the names its screen uses.
 */
public class FragmentSettingsBinding extends LayoutBinding {
    public final MaterialButton buttonGeneral;
    public final MaterialButton buttonTv;
    public final MaterialButton buttonMovie;
    public final SmartListView settingsList;
    /**
     * Maps each view id to slots 1 to 4 in the order given, and the private constructor reads
     * those same slots.
     */
    static final SparseIntArray viewIds = viewIds(R.id.button_general, R.id.button_tv, R.id.button_movie, R.id.settings_list);

    protected FragmentSettingsBinding(View root, DataBindingComponent component) {
        // Asks for five slots, one more than the four ids, because viewIds numbers them from 1.
        // mapBindings runs while the this(...) arguments are evaluated, so it finishes before the
        // LayoutBinding constructor clears the root's tag.
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private FragmentSettingsBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        buttonGeneral = (MaterialButton) views[1];
        buttonTv = (MaterialButton) views[2];
        buttonMovie = (MaterialButton) views[3];
        settingsList = (SmartListView) views[4];
    }
}
