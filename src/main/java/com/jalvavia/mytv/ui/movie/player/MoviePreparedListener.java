/*
 * Runs once the MediaPlayer is prepared. It starts playback, hides the loading view and resumes
 * from the saved watch-history position. It then lists the player's tracks into the fragment and
 * derives the audio and subtitle lists from them. The action and selection buttons get their click
 * listeners only at this point, after the track lists are filled.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.media.MediaPlayer;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.extension.ViewExtensions;
import com.jalvavia.mytv.databinding.MovieAndroidPlayerBinding;
import com.jalvavia.mytv.player.AndroidMediaPlayerController;
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.ActionClickListener;
import app.ui.listener.SelectionClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import media.TrackEntry;

import selection.TrackFilter;


public final class MoviePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MovieAndroidPlayerFragment fragment;
    /**
     * May be null; a null entry means playback starts at the beginning.
     */
    public final MovieWatchHistory watchHistory;

    public MoviePreparedListener(MovieAndroidPlayerFragment fragment, MovieWatchHistory watchHistory) {
        this.fragment = fragment;
        this.watchHistory = watchHistory;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MovieAndroidPlayerFragment movieAndroidPlayerFragment = this.fragment;
        MovieWatchHistory movieWatchHistory = this.watchHistory;
        // Playback starts before the seek below, so resuming happens on a running player.
        mediaPlayer.start();
        ViewDataBinding viewDataBinding = movieAndroidPlayerFragment.binding;
        // Throws NullPointerException when the binding is already null, as after the view is
        // destroyed.
        Intrinsics.checkNotNull(viewDataBinding);
        ViewExtensions.hide(((MovieAndroidPlayerBinding) viewDataBinding).loadingView);
        // Null when either the history or its lastPosition is missing.
        Long savedPosition = movieWatchHistory != null ? movieWatchHistory.lastPosition : null;
        // Resume from the saved position only when it is past the start.
        if ((savedPosition != null ? savedPosition.longValue() : 0L) > 10) {
            AndroidMediaPlayerController controller = movieAndroidPlayerFragment.getMediaController();
            Long position = null;
            if (movieWatchHistory != null) {
                position = movieWatchHistory.lastPosition;
            }
            // Re-reads lastPosition from the history and seeks through the fragment's controller
            // rather than calling the MediaPlayer directly.
            controller.seekTo(position == null ? 0L : position.longValue());
        }
        // getTrackInfo returns the tracks in player order, so each TrackEntry's index is the
        // track's position in that array.
        Iterable trackInfos = kotlin.collections.ArraysKt.asIterable(mediaPlayer.getTrackInfo());
        int index = 0;
        for (Object trackInfo : trackInfos) {
            int nextIndex = index + 1;
            // Catches int overflow of the running index, which would wrap to a negative value.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Appends to the fragment's existing tracks list without clearing it first.
            movieAndroidPlayerFragment.tracks.add(new TrackEntry(index, (MediaPlayer.TrackInfo) trackInfo));
            index = nextIndex;
        }
        // prepareTracks is called before each filtered list is assigned.
        movieAndroidPlayerFragment.prepareTracks();
        // Keeps only audio-type entries from the full track list, cast to a mutable list.
        movieAndroidPlayerFragment.audioTracks = TypeIntrinsics.asMutableList(TrackFilter.filterByType(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, movieAndroidPlayerFragment.tracks));
        movieAndroidPlayerFragment.prepareTracks();
        // Keeps only timed-text entries, which are the tracks that can carry subtitles.
        movieAndroidPlayerFragment.subtitleTracks = TypeIntrinsics.asMutableList(TrackFilter.filterByType(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, movieAndroidPlayerFragment.tracks));
        ViewDataBinding viewDataBinding2 = movieAndroidPlayerFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        ((MovieAndroidPlayerBinding) viewDataBinding2).controls.actionButton.setOnClickListener(new ActionClickListener(4, movieAndroidPlayerFragment));
        ViewDataBinding viewDataBinding3 = movieAndroidPlayerFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        ((MovieAndroidPlayerBinding) viewDataBinding3).controls.selectionButton.setOnClickListener(new SelectionClickListener(8, movieAndroidPlayerFragment));
    }
}
