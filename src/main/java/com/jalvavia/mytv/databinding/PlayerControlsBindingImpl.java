/*
 * Builds the player_controller binding from its root view and connects its buttons to an
 * ExoMediaController. dirtyFlags uses three bits: 1 for a new movie, 2 for a new player and 4 for
 * a full refresh. The setters set bits under a lock and request a rebind, and executeBindings
 * takes and clears the bits, writing the title and installing the click listeners. Each
 * ClickListener carries a number that onClickAt switches on, using the player held at the moment
 * of the click.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.player.DialogPlayerMovieInfo;
import com.jalvavia.mytv.player.ExoMediaController;
import com.jalvavia.tvmanager.data.movie.Movie;
import callback.ClickListener;
import engine.PlayerEngine;

public class PlayerControlsBindingImpl extends PlayerControlsBinding implements ClickListener.ClickCallback {

    /**
     * Read and written only inside blocks synchronized on this binding, so a setter and
     * executeBindings cannot lose each other's bits.
     */
    public long dirtyFlags;
    public final AppCompatTextView movieTitle;
    /**
     * Each listener is built once with the number onClickAt uses for its button: 1 replay, 2
     * rewind, 3 play/pause, 4 stop, 5 forward, 6 next, 7 info.
     */
    public final ClickListener nextCallback;
    public final ClickListener stopCallback;
    public final ClickListener rewindTenCallback;
    public final ClickListener playPauseCallback;
    public final ClickListener infoCallback;
    public final ClickListener forwardCallback;
    public final ClickListener replayCallback;
    public static final SparseIntArray viewIds;

    static {
        // Slots 9 to 22 are found by these ids. Slots 0 to 8 are the root and the tagged views
        // whose tags the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nested_scroll, 9);
        viewIds.put(R.id.general_layout, 10);
        viewIds.put(R.id.controller_layout, 11);
        viewIds.put(R.id.current_time, 12);
        viewIds.put(R.id.seekbar, 13);
        viewIds.put(R.id.total_time, 14);
        viewIds.put(R.id.sizes, 15);
        viewIds.put(R.id.audios, 16);
        viewIds.put(R.id.subtitles, 17);
        viewIds.put(R.id.info_text, 18);
        viewIds.put(R.id.guideline18, 19);
        viewIds.put(R.id.guideline19, 20);
        viewIds.put(R.id.guideline20, 21);
        viewIds.put(R.id.recommend_recycler, 22);
    }

    public PlayerControlsBindingImpl(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 23, null, viewIds));
    }

    private PlayerControlsBindingImpl(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        // Slots passed to the super call: 16 audios, 11 container, 12 current time, 6 forward, 8
        // info, 18 info text, 0 root as mediaControls, 7 next, 4 play, 2 previous, 22 recommend
        // list, 3 rewind, 13 seek bar, 15 sizes, 5 stop, 17 subtitles, 14 total time.
        super(component, view, (MaterialButton) bindings[16], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[12], (MaterialButton) bindings[6], (MaterialButton) bindings[8], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[0], (MaterialButton) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (RecyclerView) bindings[22], (MaterialButton) bindings[3], (DefaultTimeBar) bindings[13], (MaterialButton) bindings[15], (MaterialButton) bindings[5], (MaterialButton) bindings[17], (AppCompatTextView) bindings[14]);
        // invalidateAll at the end of the constructor overwrites this value and leaves only bit 4
        // set.
        this.dirtyFlags = -1L;
        this.forwardButton.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        this.movieTitle = (AppCompatTextView) bindings[1];
        this.movieTitle.setTag(null);
        this.nextButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.replayButton.setTag(null);
        this.rewindTenButton.setTag(null);
        this.stopButton.setTag(null);
        // Stores this binding on the root view, where ViewDataBinding looks it up to return the
        // existing binding for that view.
        view.setTag(R.id.dataBinding, this);
        this.nextCallback = new ClickListener(this, 6);
        this.stopCallback = new ClickListener(this, 4);
        this.rewindTenCallback = new ClickListener(this, 2);
        this.playPauseCallback = new ClickListener(this, 3);
        this.infoCallback = new ClickListener(this, 7);
        this.forwardCallback = new ClickListener(this, 5);
        this.replayCallback = new ClickListener(this, 1);
        // Sets bit 4, so the first executeBindings installs every listener and writes the title.
        invalidateAll();
    }

    @Override
    public final void setMovie(@Nullable Movie movie) {
        this.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setPlayer(@Nullable ExoMediaController player) {
        this.player = player;
        synchronized (this) {
            // Bit 2 is recorded, but executeBindings tests only bits 1 and 4, so a new player
            // changes nothing on screen.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 24) {
            setMovie((Movie) variable);
        } else if (variableId == 10) {
            setPlayer((ExoMediaController) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in. This loses nothing, because mask 5
            // tests bit 4 together with bit 1, so a pending movie change is still written.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // view updates sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String movieTitle = null;

        Movie movie = this.movie;
        // Mask 5 matches a movie change or a full refresh: with flag 1 or 4 the title is read, and
        // with flag 2 alone it is skipped. A null movie leaves the title null, which empties the
        // view.
        if ((dirtyFlags & 5) != 0 && movie != null) {
            movieTitle = movie.title;
        }
        // Listeners are installed only on a full refresh, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 4) != 0) {
            this.forwardButton.setOnClickListener(this.forwardCallback);
            this.infoButton.setOnClickListener(this.infoCallback);
            this.nextButton.setOnClickListener(this.nextCallback);
            this.playPauseButton.setOnClickListener(this.playPauseCallback);
            this.replayButton.setOnClickListener(this.replayCallback);
            this.rewindTenButton.setOnClickListener(this.rewindTenCallback);
            this.stopButton.setOnClickListener(this.stopCallback);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.movieTitle, movieTitle);
        }
    }

    @Override
    public final void onClickAt(int at) {
        // Copied once, so each case works on a single player even if setPlayer runs in the
        // meantime. Every case does nothing while the player is null.
        ExoMediaController player = this.player;
        switch (at) {
            case 1:
                // this button has no action
                return;
            case 2:
                if (player != null) {
                    PlayerEngine engine = player.getPlayerController();
                    // From 65000 ms this seeks to 55000. From 5000 ms the target is -5000, passed
                    // on with no lower bound, and a null position sends null to seekTo.
                    Long currentPosition = player.getCurrentPosition();
                    // seek 10 seconds back
                    engine.seekTo(currentPosition != null ? Long.valueOf(currentPosition.longValue() - 10000) : null);
                }
                return;
            case 3:
                if (player != null) {
                    player.togglePlayback();
                    // Refreshes the button after the toggle so it shows the new playback state.
                    player.updatePlayButton();
                }
                return;
            case 4:
                if (player != null) {
                    // The stop button's callback, number 4, calls replay on the player.
                    player.replay();
                }
                return;
            case 5:
                if (player != null) {
                    PlayerEngine engine = player.getPlayerController();
                    // From 65000 ms this seeks to 75000; no upper bound is applied here.
                    Long currentPosition = player.getCurrentPosition();
                    // seek 10 seconds forward
                    engine.seekTo(currentPosition != null ? Long.valueOf(currentPosition.longValue() + 10000) : null);
                }
                return;
            case 6:
                // this button has no action
                return;
            case 7:
                if (player != null) {
                    // The movie comes from the player's own binding, not from this binding's movie
                    // field. The dialog is shown on the player's fragment manager under the tag
                    // info.
                    new DialogPlayerMovieInfo(player.getBinding().getMovie()).show(player.getFragmentManager(), "info");
                }
                return;
            default:
                return;
        }
    }
}
