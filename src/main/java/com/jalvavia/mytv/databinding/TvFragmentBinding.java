/*
 * Turns the TV screen's inflated layout into typed view fields and holds the screen's data
 * variables. The protected constructor maps the layout into sixteen slots, and the private
 * constructor casts them. Slots 1 to 13 are views found by id, and slots 14 and 15 are the
 * bindings of the two included short EPG panels. Each setter stores its value and marks its own
 * dirty bit together with its variable id. setVariable routes ids to those setters, and bind later
 * writes the marked values to the views.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvavia.customview.infobar.InfoBarView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Channel;
import org.threeten.bp.LocalDateTime;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_tv, under the names its screen uses.
 */
public class TvFragmentBinding extends LayoutBinding {
    public final View classicBackground;
    public final StyledPlayerView playerView;
    public final Guideline playerTopAnchor;
    public final Guideline playerBottomAnchor;
    public final Guideline playerStartAnchor;
    public final Guideline playerEndAnchor;
    public final Guideline classicListAnchor;
    public final Guideline listAnchor;
    public final SmartListView leftMenuList;
    public final SmartListView categoryList;
    public final SmartListView channelList;
    public final AppCompatTextView channelNumberText;
    public final InfoBarView infoBar;
    public final LayoutShortEpgBinding currentEpgPanel;
    public final LayoutShortEpgBinding nextEpgPanel;
    protected Channel channel;
    protected String currentProgram;
    protected LocalDateTime programStart;
    protected String nextProgram;
    protected String laterProgram;
    protected ViewModel networkViewModel;
    /**
     * The ids are listed in the same order in which the constructor reads slots 1 to 13, with
     * classic_background first and info_bar last.
     */
    static final SparseIntArray viewIds = viewIds(R.id.classic_background, R.id.player_view, R.id.player_top_anchor, R.id.player_bottom_anchor, R.id.player_start_anchor, R.id.player_end_anchor, R.id.classic_list_anchor, R.id.list_anchor, R.id.left_menu_list, R.id.category_list, R.id.channel_list, R.id.channel_number_text, R.id.info_bar);
    /**
     * 16 is the slot count, the same number the constructor passes to mapBindings.
     */
    static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);

    static {
        // Slot 0, the root, includes layout_short_epg twice. The two copies differ only by slot:
        // 14 holds the current programme panel and 15 the next one.
        includes.setIncludes(0, new String[]{"layout_short_epg", "layout_short_epg"},
                new int[]{14, 15},
                new int[]{R.layout.layout_short_epg, R.layout.layout_short_epg});
    }

    protected TvFragmentBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 16, includes, viewIds));
    }

    private TvFragmentBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        classicBackground = (View) views[1];
        playerView = (StyledPlayerView) views[2];
        playerTopAnchor = (Guideline) views[3];
        playerBottomAnchor = (Guideline) views[4];
        playerStartAnchor = (Guideline) views[5];
        playerEndAnchor = (Guideline) views[6];
        classicListAnchor = (Guideline) views[7];
        listAnchor = (Guideline) views[8];
        leftMenuList = (SmartListView) views[9];
        categoryList = (SmartListView) views[10];
        channelList = (SmartListView) views[11];
        channelNumberText = (AppCompatTextView) views[12];
        infoBar = (InfoBarView) views[13];
        currentEpgPanel = (LayoutShortEpgBinding) views[14];
        nextEpgPanel = (LayoutShortEpgBinding) views[15];
    }

    /**
     * Each setter uses its own power-of-two bit, so several changes made before one bind stay
     * apart: channel 1, current programme 2, start time 4, next 8, later 16 and network model 32.
     */
    public void setChannel(Channel channel) {
        this.channel = channel;
        changed(1L, 4);
    }

    public Channel getChannel() {
        return channel;
    }

    public void setCurrentProgram(String currentProgram) {
        this.currentProgram = currentProgram;
        changed(2L, 29);
    }

    public String getCurrentProgram() {
        return currentProgram;
    }

    public void setProgramStart(LocalDateTime programStart) {
        this.programStart = programStart;
        changed(4L, 42);
    }

    public LocalDateTime getProgramStart() {
        return programStart;
    }

    public void setNextProgram(String nextProgram) {
        this.nextProgram = nextProgram;
        changed(8L, 27);
    }

    public String getNextProgram() {
        return nextProgram;
    }

    public void setLaterProgram(String laterProgram) {
        this.laterProgram = laterProgram;
        changed(16L, 28);
    }

    public String getLaterProgram() {
        return laterProgram;
    }

    public void setNetworkViewModel(ViewModel networkViewModel) {
        this.networkViewModel = networkViewModel;
        changed(32L, 26);
    }

    public ViewModel getNetworkViewModel() {
        return networkViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids here match the ones the setters pass: 4 channel, 29 current programme, 42 start,
        // 27 next, 28 later and 26 network model. An unknown id returns false and stores nothing,
        // and a value of the wrong type throws ClassCastException.
        if (variableId == 4) {
            setChannel((Channel) variable);
            return true;
        }
        if (variableId == 29) {
            setCurrentProgram((String) variable);
            return true;
        }
        if (variableId == 42) {
            setProgramStart((LocalDateTime) variable);
            return true;
        }
        if (variableId == 27) {
            setNextProgram((String) variable);
            return true;
        }
        if (variableId == 28) {
            setLaterProgram((String) variable);
            return true;
        }
        if (variableId == 26) {
            setNetworkViewModel((ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        // Only the current and next titles reach views here. For example,
        // setCurrentProgram("News") sets bit 2, and the next bind writes News into the current
        // panel's title. A change to bit 4 alone changes no view in this method.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setText(currentEpgPanel.titleText, currentProgram);
        }
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setText(nextEpgPanel.titleText, nextProgram);
        }
    }
}
