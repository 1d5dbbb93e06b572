/*
 * Abstract base binding that keeps the included controller's own binding and the surrounding
 * content layout as public fields. A subclass passes them in once from the inflated views, and
 * ViewDataBinding is asked for one observed-field slot.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * fragment_series_vlc_player: the included player_vlc_controller and the layout around it.
 */
public abstract class PlayerVlcLoadingBaseBinding extends ViewDataBinding {
    public final PlayerVlcControllerBinding controller;
    public final ConstraintLayout contentLayout;

    protected PlayerVlcLoadingBaseBinding(DataBindingComponent component, View root, PlayerVlcControllerBinding controller, ConstraintLayout contentLayout) {
        super(component, root, 1);
        this.controller = controller;
        this.contentLayout = contentLayout;
    }
}
