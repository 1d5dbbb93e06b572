package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_code_login, a layout that only the mapper names: its root.
 */
public class FragmentCodeLoginBinding extends LayoutBinding {

    public FragmentCodeLoginBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
