/*
 * Maps the series detail controls: a playText label, a resumeView layout and six MaterialButtons
 * from btnPlay to btnFav. No variables are bound, so any text or listeners are set outside this
 * class. Every field is final and assigned once in the private constructor.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_series_info: its views.
 */
public class FragmentSeriesInfoBinding extends LayoutBinding {
    public final AppCompatTextView playText;
    public final LinearLayout resumeView;
    public final MaterialButton btnPlay;
    public final MaterialButton btnTrailer;
    public final MaterialButton btnExternalPlayer;
    public final MaterialButton btnNext;
    public final MaterialButton btnEpisodes;
    public final MaterialButton btnFav;
    static final SparseIntArray viewIds = viewIds(R.id.play_text, R.id.resume_view, R.id.btn_play, R.id.btn_trailer, R.id.btn_external_player, R.id.btn_next, R.id.btn_episodes, R.id.btn_fav);

    public FragmentSeriesInfoBinding(View root, DataBindingComponent component) {
        // Slots 1 through 8 are read in the order their ids are listed in viewIds, so the count is
        // 9; each slot must hold a view of its cast type, or construction throws.
        this(root, component, mapBindings(component, root, 9, null, viewIds));
    }

    private FragmentSeriesInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        playText = (AppCompatTextView) views[1];
        resumeView = (LinearLayout) views[2];
        btnPlay = (MaterialButton) views[3];
        btnTrailer = (MaterialButton) views[4];
        btnExternalPlayer = (MaterialButton) views[5];
        btnNext = (MaterialButton) views[6];
        btnEpisodes = (MaterialButton) views[7];
        btnFav = (MaterialButton) views[8];
    }
}
