/*
 * Maps a single text view that the screen can update with loading progress; nothing is bound
 * automatically.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_direct_loading: its progress text.
 */
public class FragmentDirectLoadingBinding extends LayoutBinding {
    public final AppCompatTextView loadingText;
    static final SparseIntArray viewIds = viewIds(R.id.loading_text);

    public FragmentDirectLoadingBinding(View root, DataBindingComponent component) {
        // Only slot 1 is read, so a count of 2 is enough; the cast requires that view to be an
        // AppCompatTextView.
        this(root, component, mapBindings(component, root, 2, null, viewIds));
    }

    private FragmentDirectLoadingBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        loadingText = (AppCompatTextView) views[1];
    }
}
