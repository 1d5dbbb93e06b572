/*
 * Binds fragment_movie_player: the ExoPlayer StyledPlayerView, a loading spinner, and the included
 * player_controller as a PlayerControlsBinding. The class declares no variables of its own; movie
 * and player belong to the controls binding.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_movie_player, under the names its screen uses.
 */
public class MoviePlayerBinding extends LayoutBinding {
    public final StyledPlayerView playerView;
    public final SpinKitView loadingView;
    public final PlayerControlsBinding controls;
    static final SparseIntArray viewIds = viewIds(R.id.player_view, R.id.loading_view);
    /**
     * Four entries, matching the four slots given to mapBindings.
     */
    static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Includes player_controller under the root and places it in slot 3, the slot the
        // constructor casts to PlayerControlsBinding.
        includes.setIncludes(0, new String[]{"player_controller"},
                new int[]{3},
                new int[]{R.layout.player_controller});
    }

    protected MoviePlayerBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, includes, viewIds));
    }

    private MoviePlayerBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        playerView = (StyledPlayerView) views[1];
        loadingView = (SpinKitView) views[2];
        controls = (PlayerControlsBinding) views[3];
    }
}
