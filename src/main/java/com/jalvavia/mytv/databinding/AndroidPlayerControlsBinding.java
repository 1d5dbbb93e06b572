/*
 * Exposes the media-controller panel's views and two binding variables: the movie shown and the
 * controller that drives it. A subclass implements the setters, which must store into movie and
 * player. The getters only return what was stored, so both are null until set.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.AndroidMediaPlayerController;
import com.jalvavia.tvmanager.data.movie.Movie;

/**
 * player_android_controller, the MediaPlayer control panel, under the names AndroidMediaPlayerController and the player fragment use.
 */
public abstract class AndroidPlayerControlsBinding extends ViewDataBinding {
    public final MaterialButton audios;
    /**
     * The same view as audios under a second name, so anything set through one name applies to the
     * other.
     */
    public final MaterialButton selectionButton;
    public final ConstraintLayout container;
    public final AppCompatTextView currentTime;
    public final MaterialButton forwardButton;
    public final MaterialButton info;
    public final AppCompatTextView infoText;
    public final ConstraintLayout mediaControls;
    public final MaterialButton nextButton;
    public final MaterialButton playButton;
    public final MaterialButton previousButton;
    public final RecyclerView recommendList;
    public final MaterialButton rewindButton;
    public final AppCompatSeekBar seekBar;
    public final MaterialButton sizes;
    public final MaterialButton stopButton;
    public final MaterialButton subtitles;
    /**
     * The same view as subtitles, so a listener set through either name replaces one set through
     * the other.
     */
    public final MaterialButton actionButton;
    public final AppCompatTextView totalTime;
    protected Movie movie;
    protected AndroidMediaPlayerController player;

    /**
     * Takes 17 views but fills 19 fields, because the two second names reuse parameters. Zero
     * observable fields are passed to the base.
     */
    protected AndroidPlayerControlsBinding(DataBindingComponent component, View root, MaterialButton audios, ConstraintLayout container, AppCompatTextView currentTime, MaterialButton forwardButton, MaterialButton info, AppCompatTextView infoText, ConstraintLayout mediaControls, MaterialButton nextButton, MaterialButton playButton, MaterialButton previousButton, RecyclerView recommendList, MaterialButton rewindButton, AppCompatSeekBar seekBar, MaterialButton sizes, MaterialButton stopButton, MaterialButton subtitles, AppCompatTextView totalTime) {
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

    /**
     * The subclass must assign the movie field here for getMovie to return it.
     */
    public abstract void setMovie(Movie movie);

    public Movie getMovie() {
        return movie;
    }

    /**
     * The subclass must assign the player field here for getPlayer to return it.
     */
    public abstract void setPlayer(AndroidMediaPlayerController player);

    public AndroidMediaPlayerController getPlayer() {
        return player;
    }
}
