/*
 * Maps the tvLoading text view so status text can be shown; it has no bound variables.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_loading: its views.
 */
public class FragmentLoadingBinding extends LayoutBinding {
    public final AppCompatTextView tvLoading;
    static final SparseIntArray viewIds = viewIds(R.id.tv_loading);

    public FragmentLoadingBinding(View root, DataBindingComponent component) {
        // Slot 1 holds tvLoading, and the count of 2 is one more than that highest slot read.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private FragmentLoadingBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        tvLoading = (AppCompatTextView) views[1];
    }
}
