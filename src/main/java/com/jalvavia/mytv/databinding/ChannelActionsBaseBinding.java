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
 * Views and variables of layout_infobar.
 */
public abstract class ChannelActionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actions;
    @NonNull
    public final com.google.android.material.button.MaterialButton addCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    @NonNull
    public final com.google.android.material.button.MaterialButton channels;
    @NonNull
    public final com.google.android.material.button.MaterialButton channelsButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton epg;
    @NonNull
    public final com.google.android.material.button.MaterialButton epgButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton favorite;
    @NonNull
    public final com.google.android.material.button.MaterialButton hide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton lock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton search;
    @NonNull
    public final com.google.android.material.button.MaterialButton settings;
    @NonNull
    public final com.google.android.material.button.MaterialButton unlock;
    @Nullable
    protected int channelNumber;
    @Nullable
    protected com.jalvavia.tvmanager.data.Channel channel;

    protected ChannelActionsBaseBinding(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton actions, com.google.android.material.button.MaterialButton addCategory, androidx.appcompat.widget.AppCompatTextView buttonText, com.google.android.material.button.MaterialButton channels, com.google.android.material.button.MaterialButton channelsButton, com.google.android.material.button.MaterialButton epg, com.google.android.material.button.MaterialButton epgButton, com.google.android.material.button.MaterialButton favorite, com.google.android.material.button.MaterialButton hide, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.button.MaterialButton lock, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView numberView, androidx.constraintlayout.widget.ConstraintLayout relativeLayout, com.google.android.material.button.MaterialButton search, com.google.android.material.button.MaterialButton settings, com.google.android.material.button.MaterialButton unlock) {
        super(component, root, 0);
        this.actions = actions;
        this.addCategory = addCategory;
        this.buttonText = buttonText;
        this.channels = channels;
        this.channelsButton = channelsButton;
        this.epg = epg;
        this.epgButton = epgButton;
        this.favorite = favorite;
        this.hide = hide;
        this.rootLayout = rootLayout;
        this.lock = lock;
        this.iconView = iconView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.relativeLayout = relativeLayout;
        this.search = search;
        this.settings = settings;
        this.unlock = unlock;
    }

    public abstract void setChannelNumber(@Nullable int channelNumber);

    @Nullable
    public int getChannelNumber() {
        return channelNumber;
    }

    public abstract void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel);

    @Nullable
    public com.jalvavia.tvmanager.data.Channel getChannel() {
        return channel;
    }

    @NonNull
    public static ChannelActionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChannelActionsBaseBinding>inflateInternal(inflater, R.layout.layout_infobar, root, attachToRoot, null);
    }

    @NonNull
    public static ChannelActionsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelActionsBaseBinding bind(@NonNull View view) {
        return (ChannelActionsBaseBinding) ViewDataBinding.bind(null, view, R.layout.layout_infobar);
    }
}
