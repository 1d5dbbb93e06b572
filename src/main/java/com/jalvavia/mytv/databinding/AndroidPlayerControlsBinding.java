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
 * Views and variables of player_android_controller, as AndroidMediaPlayerController and the player fragment name them.
 */
public abstract class AndroidPlayerControlsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton audios;
    @NonNull
    public final com.google.android.material.button.MaterialButton selectionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentTime;
    @NonNull
    public final com.google.android.material.button.MaterialButton forwardButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton info;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaControls;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton playButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton previousButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendList;
    @NonNull
    public final com.google.android.material.button.MaterialButton rewindButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton sizes;
    @NonNull
    public final com.google.android.material.button.MaterialButton stopButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton subtitles;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalTime;
    @Nullable
    protected com.jalvavia.tvmanager.data.movie.Movie movie;
    @Nullable
    protected com.jalvavia.mytv.player.AndroidMediaPlayerController player;

    protected AndroidPlayerControlsBinding(DataBindingComponent component, View root, com.google.android.material.button.MaterialButton audios, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView currentTime, com.google.android.material.button.MaterialButton forwardButton, com.google.android.material.button.MaterialButton info, androidx.appcompat.widget.AppCompatTextView infoText, androidx.constraintlayout.widget.ConstraintLayout mediaControls, com.google.android.material.button.MaterialButton nextButton, com.google.android.material.button.MaterialButton playButton, com.google.android.material.button.MaterialButton previousButton, androidx.recyclerview.widget.RecyclerView recommendList, com.google.android.material.button.MaterialButton rewindButton, androidx.appcompat.widget.AppCompatSeekBar seekBar, com.google.android.material.button.MaterialButton sizes, com.google.android.material.button.MaterialButton stopButton, com.google.android.material.button.MaterialButton subtitles, androidx.appcompat.widget.AppCompatTextView totalTime) {
        super(component, root, 0);
        this.audios = audios;
        this.selectionButton = audios;
        this.container = container;
        this.currentTime = currentTime;
        this.forwardButton = forwardButton;
        this.info = info;
        this.infoText = infoText;
        this.mediaControls = mediaControls;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.recommendList = recommendList;
        this.rewindButton = rewindButton;
        this.seekBar = seekBar;
        this.sizes = sizes;
        this.stopButton = stopButton;
        this.subtitles = subtitles;
        this.actionButton = subtitles;
        this.totalTime = totalTime;
    }

    public abstract void setMovie(@Nullable com.jalvavia.tvmanager.data.movie.Movie movie);

    @Nullable
    public com.jalvavia.tvmanager.data.movie.Movie getMovie() {
        return movie;
    }

    public abstract void setPlayer(@Nullable com.jalvavia.mytv.player.AndroidMediaPlayerController player);

    @Nullable
    public com.jalvavia.mytv.player.AndroidMediaPlayerController getPlayer() {
        return player;
    }

    @NonNull
    public static AndroidPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AndroidPlayerControlsBinding>inflateInternal(inflater, R.layout.player_android_controller, root, attachToRoot, null);
    }

    @NonNull
    public static AndroidPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AndroidPlayerControlsBinding bind(@NonNull View view) {
        return (AndroidPlayerControlsBinding) ViewDataBinding.bind(null, view, R.layout.player_android_controller);
    }
}
