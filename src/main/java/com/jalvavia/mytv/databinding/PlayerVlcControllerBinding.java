/*
 * Wraps the root view of player_vlc_controller for LayoutBinding. The class keeps no child views
 * and no variables of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of player_vlc_controller, a layout that only the mapper names: its root.
 */
public class PlayerVlcControllerBinding extends LayoutBinding {

    public PlayerVlcControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
