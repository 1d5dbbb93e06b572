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
 * Views and variables of fragment_series_vlc_player.
 */
public abstract class PlayerVlcLoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final PlayerVlcControllerBinding controller;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    protected PlayerVlcLoadingBaseBinding(DataBindingComponent component, View root, PlayerVlcControllerBinding controller, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(component, root, 1);
        this.controller = controller;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static PlayerVlcLoadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerVlcLoadingBaseBinding>inflateInternal(inflater, R.layout.fragment_series_vlc_player, root, attachToRoot, null);
    }

    @NonNull
    public static PlayerVlcLoadingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerVlcLoadingBaseBinding bind(@NonNull View view) {
        return (PlayerVlcLoadingBaseBinding) ViewDataBinding.bind(null, view, R.layout.fragment_series_vlc_player);
    }
}
