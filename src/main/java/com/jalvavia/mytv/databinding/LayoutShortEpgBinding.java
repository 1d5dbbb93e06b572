/*
 * Exposes the title text and the linear progress indicator of layout_short_epg. Each view is found
 * once, at construction.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of layout_short_epg: its views.
 */
public class LayoutShortEpgBinding extends LayoutBinding {
    public final AppCompatTextView titleText;
    public final LinearProgressIndicator progressBar;
    /** The progress bar under the name the info bar's minute refresh uses. */
    public final LinearProgressIndicator progress;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.progress_bar);

    public LayoutShortEpgBinding(View root, DataBindingComponent component) {
        // Asks for three slots to hold two ids: slot 1 holds the title and slot 2 the indicator,
        // in the order they were passed to viewIds.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private LayoutShortEpgBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        progressBar = (LinearProgressIndicator) views[2];
        // Both fields hold the same indicator object, so a change made through either name changes
        // the one view.
        progress = progressBar;
    }
}
