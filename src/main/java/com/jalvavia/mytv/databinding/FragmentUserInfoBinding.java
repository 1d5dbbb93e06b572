package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_user_info, a layout that only the mapper names: its root.
 */
public class FragmentUserInfoBinding extends LayoutBinding {

    public FragmentUserInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
