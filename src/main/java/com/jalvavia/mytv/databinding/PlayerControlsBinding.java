/*
 * Holds the views of player_controller and two variables: the movie, and the ExoMediaController
 * its buttons act on. Many views are kept under two names, and each pair points to one object.
 * PlayerControlsBindingImpl looks up the views and passes them in. It also implements setMovie and
 * setPlayer, so a change to either marks the binding dirty; the getters only read the stored
 * fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.ExoMediaController;
import com.jalvavia.tvmanager.data.movie.Movie;

/**
 * player_controller, the ExoPlayer control panel, under the names ExoMediaController, the player fragment and PlayerControlsBindingImpl use.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final MaterialButton audios;
    public final MaterialButton btnAudio;
    public final ConstraintLayout container;
    public final AppCompatTextView currentTime;
    public final MaterialButton forwardButton;
    public final MaterialButton info;
    public final MaterialButton infoButton;
    public final AppCompatTextView infoText;
    public final ConstraintLayout mediaControls;
    public final ConstraintLayout rootLayout;
    public final MaterialButton nextButton;
    public final MaterialButton playButton;
    public final MaterialButton playPauseButton;
    public final MaterialButton previousButton;
    public final MaterialButton replayButton;
    public final RecyclerView recommendList;
    public final MaterialButton rewindButton;
    public final MaterialButton rewindTenButton;
    public final DefaultTimeBar seekBar;
    public final MaterialButton sizes;
    public final MaterialButton btnOptions;
    public final MaterialButton stopButton;
    public final MaterialButton subtitles;
    public final MaterialButton btnSubtitle;
    public final AppCompatTextView totalTime;
    /**
     * Written only by the subclass setter, which also marks it dirty, so assign it through
     * setMovie rather than directly.
     */
    protected Movie movie;
    /**
     * The player is read when a button is clicked, not bound to a view. Replacing it takes effect
     * on the next press without any view update.
     */
    protected ExoMediaController player;

    /**
     * Passes zero observable fields to ViewDataBinding, so the binding watches nothing and changes
     * only through its setters.
     */
    protected PlayerControlsBinding(DataBindingComponent component, View root, MaterialButton audios, ConstraintLayout container, AppCompatTextView currentTime, MaterialButton forwardButton, MaterialButton info, AppCompatTextView infoText, ConstraintLayout mediaControls, MaterialButton nextButton, MaterialButton playButton, MaterialButton previousButton, RecyclerView recommendList, MaterialButton rewindButton, DefaultTimeBar seekBar, MaterialButton sizes, MaterialButton stopButton, MaterialButton subtitles, AppCompatTextView totalTime) {
        super(component, root, 0);
        this.audios = audios;
        // btnAudio, infoButton, rootLayout, playPauseButton, replayButton, rewindTenButton,
        // btnOptions and btnSubtitle are second names for audios, info, mediaControls, playButton,
        // previousButton, rewindButton, sizes and subtitles.
        this.btnAudio = audios;
        this.container = container;
        this.currentTime = currentTime;
        this.forwardButton = forwardButton;
        this.info = info;
        this.infoButton = info;
        this.infoText = infoText;
        this.mediaControls = mediaControls;
        this.rootLayout = mediaControls;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.playPauseButton = playButton;
        this.previousButton = previousButton;
        this.replayButton = previousButton;
        this.recommendList = recommendList;
        this.rewindButton = rewindButton;
        this.rewindTenButton = rewindButton;
        this.seekBar = seekBar;
        this.sizes = sizes;
        this.btnOptions = sizes;
        this.stopButton = stopButton;
        this.subtitles = subtitles;
        this.btnSubtitle = subtitles;
        this.totalTime = totalTime;
    }

    public abstract void setMovie(Movie movie);

    public Movie getMovie() {
        return movie;
    }

    public abstract void setPlayer(ExoMediaController player);

    public ExoMediaController getPlayer() {
        return player;
    }
}
