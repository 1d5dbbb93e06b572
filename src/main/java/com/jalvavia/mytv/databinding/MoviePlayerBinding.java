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
 * Views and variables of fragment_movie_player, as the screens that use it name them.
 */
public abstract class MoviePlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    @NonNull
    public final PlayerControlsBinding controls;

    protected MoviePlayerBinding(DataBindingComponent component, View root, com.google.android.exoplayer2.ui.StyledPlayerView playerView, com.github.ybq.android.spinkit.SpinKitView loadingView, PlayerControlsBinding controls) {
        super(component, root, 1);
        this.playerView = playerView;
        this.loadingView = loadingView;
        this.controls = controls;
    }

    @NonNull
    public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MoviePlayerBinding>inflateInternal(inflater, R.layout.fragment_movie_player, root, attachToRoot, null);
    }

    @NonNull
    public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoviePlayerBinding bind(@NonNull View view) {
        return (MoviePlayerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_movie_player);
    }
}
