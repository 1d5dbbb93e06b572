package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_loading: its views.
 */
public class FragmentLoadingBinding extends LayoutBinding {
    public final SpinKitView spin;
    public final AppCompatTextView tvLoading;
    static final SparseIntArray viewIds = viewIds(R.id.spin, R.id.tv_loading);

    public FragmentLoadingBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentLoadingBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        spin = (SpinKitView) views[1];
        tvLoading = (AppCompatTextView) views[2];
    }
}
