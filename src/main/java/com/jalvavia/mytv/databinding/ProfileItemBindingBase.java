/*
 * Abstract base binding for one profile row: it keeps the name and URL text views and the profile
 * that a subclass binds into them.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.jalvavia.tvmanager.data.Profile;

/**
 * Views of item_profile and the profile it shows.
 */
public abstract class ProfileItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView mainName;
    public final AppCompatTextView mainUrl;
    protected Profile profile;

    protected ProfileItemBindingBase(DataBindingComponent component, View root, AppCompatTextView mainName, AppCompatTextView mainUrl) {
        super(component, root, 0);
        this.mainName = mainName;
        this.mainUrl = mainUrl;
    }

    public abstract void setProfile(Profile profile);

    /**
     * Reads the protected field, which only a subclass writes through setProfile, so it returns
     * null until that implementation has stored a profile.
     */
    public Profile getProfile() {
        return profile;
    }
}
