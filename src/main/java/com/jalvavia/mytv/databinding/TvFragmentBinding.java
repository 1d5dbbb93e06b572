package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Channel;
import org.threeten.bp.LocalDateTime;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_tv, under the names its screen uses.
 */
public class TvFragmentBinding extends LayoutBinding {
    public final View classicBackground;
    public final FrameLayout playerView;
    public final SmartListView leftMenuList;
    public final SmartListView categoryList;
    public final SmartListView channelList;
    public final AppCompatTextView channelNumberText;
    public final LayoutShortEpgBinding currentEpgPanel;
    public final LayoutShortEpgBinding nextEpgPanel;
    protected Channel channel;
    protected String currentProgram;
    protected LocalDateTime programStart;
    protected String nextProgram;
    protected String laterProgram;
    protected ViewModel networkViewModel;
    static final SparseIntArray viewIds = viewIds(R.id.classic_background, R.id.player_view, R.id.left_menu_list, R.id.category_list, R.id.channel_list, R.id.channel_number_text, R.id.current_epg_panel, R.id.next_epg_panel);

    protected TvFragmentBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 9, null, viewIds));
    }

    private TvFragmentBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        classicBackground = (View) views[1];
        playerView = (FrameLayout) views[2];
        leftMenuList = (SmartListView) views[3];
        categoryList = (SmartListView) views[4];
        channelList = (SmartListView) views[5];
        channelNumberText = (AppCompatTextView) views[6];
        currentEpgPanel = DataBindingUtil.bind((View) views[7]);
        nextEpgPanel = DataBindingUtil.bind((View) views[8]);
    }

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
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setText(currentEpgPanel.titleText, currentProgram);
        }
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setText(nextEpgPanel.titleText, nextProgram);
        }
    }
}
