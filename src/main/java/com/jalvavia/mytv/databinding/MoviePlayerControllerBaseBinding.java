/*
 * Passes the control views of player_android_controller up to AndroidPlayerControlsBinding
 * unchanged. It then keeps eight of them again under the names MoviePlayerControllerBinding reads.
 * Each alias is the same object as its source, so a listener or visibility set through one name
 * shows through the other. The subclass supplies every view through the constructor; nothing is
 * looked up here.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * player_android_controller under the names MoviePlayerControllerBinding gives its buttons; the
 * same views as AndroidPlayerControlsBinding's.
 */
public abstract class MoviePlayerControllerBaseBinding extends AndroidPlayerControlsBinding {
    @NonNull
    public final MaterialButton backView;
    @NonNull
    public final MaterialButton rewindView;
    @NonNull
    public final MaterialButton playPauseView;
    @NonNull
    public final MaterialButton stopView;
    @NonNull
    public final MaterialButton forwardView;
    @NonNull
    public final MaterialButton nextView;
    @NonNull
    public final MaterialButton infoView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * These arguments must keep the same order as the super call. Swapping two views of the same
     * type would still compile but would wire the wrong button.
     */
    protected MoviePlayerControllerBaseBinding(DataBindingComponent component, View root, MaterialButton audios, ConstraintLayout container,
            AppCompatTextView currentTime, MaterialButton forwardButton, MaterialButton info, AppCompatTextView infoText,
            ConstraintLayout mediaControls, MaterialButton nextButton, MaterialButton playButton, MaterialButton previousButton,
            RecyclerView recommendList, MaterialButton rewindButton, AppCompatSeekBar seekBar, MaterialButton sizes,
            MaterialButton stopButton, MaterialButton subtitles, AppCompatTextView totalTime) {
        super(component, root, audios, container, currentTime, forwardButton, info, infoText, mediaControls, nextButton, playButton,
                previousButton, recommendList, rewindButton, seekBar, sizes, stopButton, subtitles, totalTime);
        // backView is the previous button, and rootLayout is mediaControls rather than container;
        // the other aliases match their source names.
        this.backView = previousButton;
        this.rewindView = rewindButton;
        this.playPauseView = playButton;
        this.stopView = stopButton;
        this.forwardView = forwardButton;
        this.nextView = nextButton;
        this.infoView = info;
        this.rootLayout = mediaControls;
    }
}
