/*
 * Gives the series header's title text and action button to the screen as typed final fields. Both
 * views are found once, when the binding is built.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of layout_series_header: its views.
 */
public class LayoutSeriesHeaderBinding extends LayoutBinding {
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.action_button);

    public LayoutSeriesHeaderBinding(View root, DataBindingComponent component) {
        // Asks mapBindings for 3 slots, one more than the two ids. The private constructor reads
        // slots 1 and 2 in the same order the ids were given to viewIds.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private LayoutSeriesHeaderBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        actionButton = (MaterialButton) views[2];
    }
}
