package com.jalvavia.mytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of item_profile.
 */
public abstract class ProfileItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mainName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mainUrl;
    @Nullable
    protected com.jalvavia.tvmanager.data.Profile profile;

    protected ProfileItemBindingBase(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatTextView mainName, androidx.appcompat.widget.AppCompatTextView mainUrl) {
        super(component, root, 0);
        this.mainName = mainName;
        this.mainUrl = mainUrl;
    }

    public abstract void setProfile(@Nullable com.jalvavia.tvmanager.data.Profile profile);

    @Nullable
    public com.jalvavia.tvmanager.data.Profile getProfile() {
        return profile;
    }

    @NonNull
    public static ProfileItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileItemBindingBase>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBindingBase bind(@NonNull View view) {
        return (ProfileItemBindingBase) ViewDataBinding.bind(null, view, R.layout.item_profile);
    }
}
