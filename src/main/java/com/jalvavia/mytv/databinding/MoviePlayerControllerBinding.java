/*
 * Binds a movie player's control overlay: it finds the layout's views, passes them to the base
 * binding, shows the movie's name in a title view and gives seven buttons their click handlers.
 * Each ClickListener carries a fixed index and reports clicks to onClickAt, which switches on that
 * index to seek, toggle playback, replay or open an info dialog. setMovie sets bit 0x1, setPlayer
 * sets 0x2 and invalidateAll sets 0x4. executeBindings updates the title when 0x1 or 0x4 is set
 * and attaches the listeners only on 0x4. onClickAt reads the player field at click time, so a new
 * player takes effect on the next click without a rebind.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import playback.PlaybackEngine;

import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.player.AndroidMediaPlayerController;
import com.jalvavia.mytv.player.DialogPlayerMovieInfo;
import com.jalvavia.tvmanager.data.movie.Movie;

public class MoviePlayerControllerBinding extends MoviePlayerControllerBaseBinding implements ClickListener.ClickCallback {

    /**
     * Assigns slots 9 to 22 by view id. Slots 0 to 8 have no entry here and are read directly by
     * the constructor.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nested_scroll, 9);
        viewIdMap.put(R.id.general_layout, 10);
        viewIdMap.put(R.id.controller_layout, 11);
        viewIdMap.put(R.id.current_time, 12);
        viewIdMap.put(R.id.seekbar, 13);
        viewIdMap.put(R.id.total_time, 14);
        viewIdMap.put(R.id.sizes, 15);
        viewIdMap.put(R.id.audios, 16);
        viewIdMap.put(R.id.subtitles, 17);
        viewIdMap.put(R.id.info_text, 18);
        viewIdMap.put(R.id.guideline18, 19);
        viewIdMap.put(R.id.guideline19, 20);
        viewIdMap.put(R.id.guideline20, 21);
        viewIdMap.put(R.id.recommend_recycler, 22);
    }

    public MoviePlayerControllerBinding(View rootView, DataBindingComponent bindingComponent) {
        // 23 slots, one more than the highest slot in viewIdMap (22).
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 23,
            null, viewIdMap));
    }

    private MoviePlayerControllerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, in that constructor's
        // argument order.
        super(bindingComponent, rootView, (MaterialButton) bindings[16], (ConstraintLayout) bindings[11],
            (AppCompatTextView) bindings[12], (MaterialButton) bindings[6], (MaterialButton) bindings[8],
            (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[0], (MaterialButton) bindings[7],
            (MaterialButton) bindings[4], (MaterialButton) bindings[2], (RecyclerView) bindings[22],
            (MaterialButton) bindings[3], (AppCompatSeekBar) bindings[13], (MaterialButton) bindings[15],
            (MaterialButton) bindings[5], (MaterialButton) bindings[17], (AppCompatTextView) bindings[14]);

        com.google.android.material.button.MaterialButton
            audios = (com.google.android.material.button.MaterialButton) bindings[16],
            backButton = (com.google.android.material.button.MaterialButton) bindings[8],
            backwardButton = (com.google.android.material.button.MaterialButton) bindings[7],
            forwardButton = (com.google.android.material.button.MaterialButton) bindings[5],
            playButton = (com.google.android.material.button.MaterialButton) bindings[6],
            recommend = (com.google.android.material.button.MaterialButton) bindings[3],
            sizes = (com.google.android.material.button.MaterialButton) bindings[15],
            subtitles = (com.google.android.material.button.MaterialButton) bindings[17],
            stopButton = (com.google.android.material.button.MaterialButton) bindings[4],
            mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        androidx.appcompat.widget.AppCompatSeekBar seekbar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[13];
        androidx.appcompat.widget.AppCompatTextView currentTime = (androidx.appcompat.widget.AppCompatTextView) bindings[12],
            infoText = (androidx.appcompat.widget.AppCompatTextView) bindings[18],
            totalTime = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        androidx.constraintlayout.widget.ConstraintLayout controllerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
            mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            generalLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        androidx.constraintlayout.widget.Guideline guideline18 = (androidx.constraintlayout.widget.Guideline) bindings[19],
            guideline19 = (androidx.constraintlayout.widget.Guideline) bindings[20],
            guideline20 = (androidx.constraintlayout.widget.Guideline) bindings[21];
        androidx.core.widget.NestedScrollView nestedScroll = (androidx.core.widget.NestedScrollView) bindings[9];
        androidx.recyclerview.widget.RecyclerView recommendRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[22];



        // Clears the tags on the views read from unmapped slots once those slots have been
        // resolved.
        this.forwardView.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout.setTag(null);
        // titleText is a final field of this class, so it has to be assigned here, after
        // super(...) returns.
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);

        this.nextView.setTag(null);
        this.playPauseView.setTag(null);
        this.backView.setTag(null);
        this.rewindView.setTag(null);
        this.stopView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        rootView.setTag(R.id.dataBinding, this);

        // The second argument is the index onClickAt switches on. The listeners are created before
        // invalidateAll, so they exist when the first full bind attaches them.
        nextListener = new ClickListener(this, 6);
        stopListener = new ClickListener(this, 4);
        rewindListener = new ClickListener(this, 2);
        infoListener = new ClickListener(this, 7);
        forwardListener = new ClickListener(this, 5);
        playPauseListener = new ClickListener(this, 3);
        backListener = new ClickListener(this, 1);

        invalidateAll();
    }

    public final AppCompatTextView titleText;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    /**
     * Bit 0x2 falls inside neither mask tested in executeBindings, so changing the player alone
     * updates no view.
     */
    @Override
    public final void setPlayer(AndroidMediaPlayerController player) {

        this.player = player;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x1 lies inside the 0x5 mask, so the next bind rewrites the title.
     */
    @Override
    public final void setMovie(Movie movie) {

        this.movie = movie;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Full-refresh bit. It selects both the title update and the listener wiring in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 sets the player and id 24 sets the movie, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (variableId == 10) {
            setPlayer((AndroidMediaPlayerController) variable);
        } else if (variableId == 24) {
            setMovie((Movie) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and clears them under the lock, so a setter that runs during the bind
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Movie movie = this.movie;
        java.lang.String titleJavaLangStringName0 = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null movie leaves the title as null, and that null is still written to the title
            // view.
            if (movie != null) {
                titleJavaLangStringName0 = movie.stringName;
            }
        }
        // The listener fields are final and never change, so they are attached only on a full
        // refresh, not each time the movie changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forwardView.setOnClickListener(this.forwardListener);
            this.infoView.setOnClickListener(this.infoListener);
            this.nextView.setOnClickListener(this.nextListener);
            this.playPauseView.setOnClickListener(this.playPauseListener);
            this.backView.setOnClickListener(this.backListener);
            this.rewindView.setOnClickListener(this.rewindListener);
            this.stopView.setOnClickListener(this.stopListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringName0);
        }
    }


    /**
     * One listener per button. Each forwards its click to onClickAt with the index given at
     * construction.
     */
    public final ClickListener backListener;
    public final ClickListener forwardListener;
    public final ClickListener infoListener;
    public final ClickListener nextListener;
    public final ClickListener playPauseListener;
    public final ClickListener rewindListener;
    public final ClickListener stopListener;
    @Override
    public final void onClickAt(int index) {
        // Index to button: 1 back, 2 rewind, 3 play/pause, 4 stop, 5 forward, 6 next, 7 info.
        switch(index) {
            case 1: {
                // This button triggers no player action
                break;
            }
            case 2: {
                // The player is copied to a local and checked for null, so a click that arrives
                // before setPlayer does nothing.
                AndroidMediaPlayerController player = this.player;
                boolean playerJavaLangObjectNull2 = (player) == (null);
                if (playerJavaLangObjectNull2) {
                    break;
                }

                PlaybackEngine engine = player.getPlayer();
                java.lang.Long currentPosition = player.getCurrentPosition();
                // Moves back by 10000. For example, 65000 becomes 55000. A null current position
                // passes null to seekTo.
                java.lang.Long newPosition = currentPosition != null ? java.lang.Long.valueOf(currentPosition - 10000L) : null;

                engine.seekTo(newPosition);
                break;
            }
            case 3: {
                AndroidMediaPlayerController player = this.player;
                boolean playerJavaLangObjectNull2 = (player) == (null);
                if (playerJavaLangObjectNull2) {
                    break;
                }

                // The button is updated after the toggle so that it shows the new playback state.
                player.togglePlayback();
                player.updatePlayButton();
                break;
            }
            case 4: {
                AndroidMediaPlayerController player = this.player;
                boolean playerJavaLangObjectNull2 = (player) == (null);
                if (playerJavaLangObjectNull2) {
                    break;
                }

                // The stop button calls replay.
                player.replay();
                break;
            }
            case 5: {
                AndroidMediaPlayerController player = this.player;
                boolean playerJavaLangObjectNull2 = (player) == (null);
                if (playerJavaLangObjectNull2) {
                    break;
                }

                PlaybackEngine engine = player.getPlayer();
                java.lang.Long currentPosition = player.getCurrentPosition();
                java.lang.Long newPosition = null;
                if (currentPosition != null) {

                    // Moves forward by 10000. For example, 65000 becomes 75000; with no position,
                    // null is passed on.
                    newPosition = currentPosition + 10000L;
                }

                engine.seekTo(newPosition);
                break;
            }
            case 6: {
                // This button triggers no player action
                break;
            }
            case 7: {
                AndroidMediaPlayerController player = this.player;
                boolean playerJavaLangObjectNull2 = (player) == (null);
                if (playerJavaLangObjectNull2) {
                    break;
                }


                // The dialog is built from the movie held by the player's own binding, not from
                // this binding's movie field. It is shown through the player's fragment manager
                // under the tag "info".
                new DialogPlayerMovieInfo(player.getBinding().getMovie()).show(player.getFragmentManager(), "info");
                break;
            }
        }
    }

}
