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
 * Views and variables of fragment_channel_menu, as the screens that use it name them.
 */
public abstract class ChannelMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelText;
    @NonNull
    public final com.google.android.material.button.MaterialButton playButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton infoButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton lockButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton hideButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton moveButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;
    @Nullable
    protected int position;
    @Nullable
    protected com.jalvavia.tvmanager.data.Channel channel;

    protected ChannelMenuBinding(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatTextView channelText, com.google.android.material.button.MaterialButton playButton, com.google.android.material.button.MaterialButton infoButton, com.google.android.material.button.MaterialButton lockButton, com.google.android.material.button.MaterialButton hideButton, com.google.android.material.button.MaterialButton moveButton, com.google.android.material.button.MaterialButton closeButton) {
        super(component, root, 0);
        this.channelText = channelText;
        this.playButton = playButton;
        this.infoButton = infoButton;
        this.lockButton = lockButton;
        this.hideButton = hideButton;
        this.moveButton = moveButton;
        this.closeButton = closeButton;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel);

    @Nullable
    public com.jalvavia.tvmanager.data.Channel getChannel() {
        return channel;
    }

    @NonNull
    public static ChannelMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChannelMenuBinding>inflateInternal(inflater, R.layout.fragment_channel_menu, root, attachToRoot, null);
    }

    @NonNull
    public static ChannelMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelMenuBinding bind(@NonNull View view) {
        return (ChannelMenuBinding) ViewDataBinding.bind(null, view, R.layout.fragment_channel_menu);
    }
}
