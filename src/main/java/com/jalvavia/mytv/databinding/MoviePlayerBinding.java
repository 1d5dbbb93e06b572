package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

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
    static final SparseIntArray viewIds = viewIds(R.id.player_view, R.id.loading_view, R.id.controls);

    protected MoviePlayerBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, null, viewIds));
    }

    private MoviePlayerBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        playerView = (StyledPlayerView) views[1];
        loadingView = (SpinKitView) views[2];
        controls = DataBindingUtil.bind((View) views[3]);
    }
}
