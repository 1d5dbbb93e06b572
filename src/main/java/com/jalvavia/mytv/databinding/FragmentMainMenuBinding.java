/*
 * Maps the main menu's views: layouts, labels and card containers for live TV and movies, a layout
 * for series, a RecyclerView of recent live channels, and the versionTv, macTV and expireDateTV
 * text views. No variables are bound, so every text is set outside this class. The protected
 * constructor is reachable publicly through FragmentMainMenuBindingImpl.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_main_menu, under the names its screen uses.
 */
public class FragmentMainMenuBinding extends LayoutBinding {
    public final LinearLayout liveTvLayout;
    public final AppCompatTextView liveTvTV;
    public final FrameLayout tvCards;
    public final RecyclerView recentLiveTvChannelsRecyclerView;
    public final LinearLayout movieLayout;
    public final AppCompatTextView movieTV;
    public final FrameLayout movieCards;
    public final LinearLayout seriesLayout;
    public final AppCompatTextView versionTv;
    public final AppCompatTextView macTV;
    public final AppCompatTextView expireDateTV;
    static final SparseIntArray viewIds = viewIds(R.id.live_tv_layout, R.id.live_tv_text, R.id.tv_cards, R.id.recent_live_tv_channels_recycler_view, R.id.movie_layout, R.id.movie_text, R.id.movie_cards, R.id.series_layout, R.id.version_tv, R.id.mac_text, R.id.expire_date_text);

    protected FragmentMainMenuBinding(View root, DataBindingComponent component) {
        // Eleven slots, 1 to 11, are read below, so the count is 12. The casts follow the order of
        // ids in viewIds, so a new view needs its id and its slot added at the same position.
        this(root, component, mapBindings(component, root, 12, null, viewIds));
    }

    private FragmentMainMenuBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        liveTvLayout = (LinearLayout) views[1];
        liveTvTV = (AppCompatTextView) views[2];
        tvCards = (FrameLayout) views[3];
        recentLiveTvChannelsRecyclerView = (RecyclerView) views[4];
        movieLayout = (LinearLayout) views[5];
        movieTV = (AppCompatTextView) views[6];
        movieCards = (FrameLayout) views[7];
        seriesLayout = (LinearLayout) views[8];
        versionTv = (AppCompatTextView) views[9];
        macTV = (AppCompatTextView) views[10];
        expireDateTV = (AppCompatTextView) views[11];
    }
}
