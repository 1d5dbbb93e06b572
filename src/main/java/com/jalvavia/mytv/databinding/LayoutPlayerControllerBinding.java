/*
 * Wraps the root view of layout_player_controller for LayoutBinding, with the component first and
 * the root second. The class keeps no child views or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_player_controller, a layout that only the mapper names: its root.
 */
public class LayoutPlayerControllerBinding extends LayoutBinding {

    public LayoutPlayerControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
