/*
 * Holds the info bar's category buttons, caption and root layout for the binding subclass, which
 * passes every view in through the constructor.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout_infobar_buttons.
 */
public abstract class CategoryButtonsBindingBase extends ViewDataBinding {
    public final MaterialButton addCategory;
    public final AppCompatTextView buttonText;
    public final MaterialButton channelsButton;
    public final MaterialButton epgButton;
    public final MaterialButton favorite;
    public final ConstraintLayout rootLayout;
    public final MaterialButton lock;
    public final MaterialButton unlock;

    protected CategoryButtonsBindingBase(DataBindingComponent component, View root, MaterialButton addCategory, AppCompatTextView buttonText, MaterialButton channelsButton, MaterialButton epgButton, MaterialButton favorite, ConstraintLayout rootLayout, MaterialButton lock, MaterialButton unlock) {
        // Zero observable fields are passed to the base, so these views change only when code sets
        // them directly. The parameters arrive in the same order as the fields.
        super(component, root, 0);
        this.addCategory = addCategory;
        this.buttonText = buttonText;
        this.channelsButton = channelsButton;
        this.epgButton = epgButton;
        this.favorite = favorite;
        this.rootLayout = rootLayout;
        this.lock = lock;
        this.unlock = unlock;
    }
}
