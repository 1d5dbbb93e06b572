/*
 * Holds the player list of fragment_movie_player_choice as a non-null final field supplied by the
 * subclass. It passes zero observable fields to ViewDataBinding, so nothing is watched.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/**
 * Views of fragment_movie_player_choice: the list of players to choose from.
 */
public abstract class PlayerListBaseBinding extends ViewDataBinding {
    @NonNull
    public final SmartListView playerList;

    protected PlayerListBaseBinding(View root, SmartListView playerList, DataBindingComponent component) {
        super(component, root, 0);
        this.playerList = playerList;
    }
}
