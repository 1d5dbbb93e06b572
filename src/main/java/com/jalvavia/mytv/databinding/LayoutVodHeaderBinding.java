/*
 * Exposes the four views of layout_vod_header as typed final fields. They are looked up once, when
 * the binding is built.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of layout_vod_header: its views.
 */
public class LayoutVodHeaderBinding extends LayoutBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    public final MaterialButton categoryButton;
    public final MaterialButton actionButton;
    static final SparseIntArray viewIds = viewIds(R.id.title_text, R.id.count_text, R.id.category_button, R.id.action_button);

    public LayoutVodHeaderBinding(View root, DataBindingComponent component) {
        // Asks for five slots to hold four ids, and slots 1 to 4 follow the viewIds order. To add
        // a view, append its id, raise this count and read the next slot.
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private LayoutVodHeaderBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        titleText = (AppCompatTextView) views[1];
        countText = (AppCompatTextView) views[2];
        categoryButton = (MaterialButton) views[3];
        actionButton = (MaterialButton) views[4];
    }
}
