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
 * Views and variables of fragment_movie_android_player, as the screens that use it name them.
 */
public abstract class MovieAndroidPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    @NonNull
    public final AndroidPlayerControlsBinding controls;
    @Nullable
    protected String subtitle;

    protected MovieAndroidPlayerBinding(DataBindingComponent component, View root, android.view.SurfaceView surfaceView, androidx.appcompat.widget.AppCompatTextView subtitleText, com.github.ybq.android.spinkit.SpinKitView loadingView, AndroidPlayerControlsBinding controls) {
        super(component, root, 1);
        this.surfaceView = surfaceView;
        this.subtitleText = subtitleText;
        this.loadingView = loadingView;
        this.controls = controls;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public static MovieAndroidPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MovieAndroidPlayerBinding>inflateInternal(inflater, R.layout.fragment_movie_android_player, root, attachToRoot, null);
    }

    @NonNull
    public static MovieAndroidPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieAndroidPlayerBinding bind(@NonNull View view) {
        return (MovieAndroidPlayerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_movie_android_player);
    }
}
