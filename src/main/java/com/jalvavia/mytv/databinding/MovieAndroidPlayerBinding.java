/*
 * Binds fragment_movie_android_player: a surface for the video, a subtitle line, a loading
 * spinner, and the included player_android_controller with its own binding. The subtitle, set
 * directly or through setVariable with id 43, is kept in a field. It is copied into subtitleText
 * when bind sees flag 1.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.SurfaceView;
import androidx.appcompat.widget.AppCompatTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_movie_android_player, under the names its screen uses.
 */
public class MovieAndroidPlayerBinding extends LayoutBinding {
    public final SurfaceView surfaceView;
    public final AppCompatTextView subtitleText;
    public final SpinKitView loadingView;
    public final AndroidPlayerControlsBinding controls;
    protected String subtitle;
    static final SparseIntArray viewIds = viewIds(R.id.surface_view, R.id.subtitle_text, R.id.loading_view);
    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The include sits under the root at index 0 and fills slot 4, which the constructor casts
        // to AndroidPlayerControlsBinding.
        includes.setIncludes(0, new String[]{"player_android_controller"},
                new int[]{4},
                new int[]{R.layout.player_android_controller});
    }

    protected MovieAndroidPlayerBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, includes, viewIds));
    }

    private MovieAndroidPlayerBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        surfaceView = (SurfaceView) views[1];
        subtitleText = (AppCompatTextView) views[2];
        loadingView = (SpinKitView) views[3];
        controls = (AndroidPlayerControlsBinding) views[4];
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // Flag 1 is the bit that bind checks before it writes the subtitle.
        changed(1L, 43);
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 43) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }
}
