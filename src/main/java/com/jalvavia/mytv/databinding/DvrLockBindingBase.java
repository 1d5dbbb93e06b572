/*
 * Holds one channel row's root, logo, name and number views for the binding subclass, which passes
 * them in.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_channel_modern.
 */
public abstract class DvrLockBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;

    protected DvrLockBindingBase(DataBindingComponent component, View root, ConstraintLayout rootLayout, AppCompatImageView logoImage, AppCompatTextView nameText, AppCompatTextView numberText) {
        // Zero observable fields are passed to the base, so these views change only when code sets
        // them. The parameters arrive in field order.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
