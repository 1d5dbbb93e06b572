/*
 * Wraps just the root of item_player_choice; no child views are looked up and no variable id is
 * accepted.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_player_choice, a layout that only the mapper names: its root.
 */
public class ItemPlayerChoiceBinding extends LayoutBinding {

    public ItemPlayerChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
