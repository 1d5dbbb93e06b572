package com.jalvavia.mytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_tv, as the screens that use it name them.
 */
public abstract class TvFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View classicBackground;
    @NonNull
    public final android.widget.FrameLayout playerView;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView leftMenuList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView channelList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelNumberText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline playerTopAnchor;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline playerBottomAnchor;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline playerStartAnchor;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline playerEndAnchor;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline classicListAnchor;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline listAnchor;
    @NonNull
    public final LayoutShortEpgBinding currentEpgPanel;
    @NonNull
    public final LayoutShortEpgBinding nextEpgPanel;
    @Nullable
    protected com.jalvavia.tvmanager.data.Channel channel;
    @Nullable
    protected String currentProgram;
    @Nullable
    protected org.threeten.bp.LocalDateTime programStart;
    @Nullable
    protected String nextProgram;
    @Nullable
    protected String laterProgram;
    @Nullable
    protected com.jalvavia.mytv.network.NetworkViewModel networkViewModel;

    protected TvFragmentBinding(DataBindingComponent component, View root, android.view.View classicBackground, android.widget.FrameLayout playerView, com.jalvavia.customview.smartlistview.SmartListView leftMenuList, com.jalvavia.customview.smartlistview.SmartListView categoryList, com.jalvavia.customview.smartlistview.SmartListView channelList, androidx.appcompat.widget.AppCompatTextView channelNumberText, androidx.constraintlayout.widget.Guideline playerTopAnchor, androidx.constraintlayout.widget.Guideline playerBottomAnchor, androidx.constraintlayout.widget.Guideline playerStartAnchor, androidx.constraintlayout.widget.Guideline playerEndAnchor, androidx.constraintlayout.widget.Guideline classicListAnchor, androidx.constraintlayout.widget.Guideline listAnchor, LayoutShortEpgBinding currentEpgPanel, LayoutShortEpgBinding nextEpgPanel) {
        super(component, root, 2);
        this.classicBackground = classicBackground;
        this.playerView = playerView;
        this.leftMenuList = leftMenuList;
        this.categoryList = categoryList;
        this.channelList = channelList;
        this.channelNumberText = channelNumberText;
        this.playerTopAnchor = playerTopAnchor;
        this.playerBottomAnchor = playerBottomAnchor;
        this.playerStartAnchor = playerStartAnchor;
        this.playerEndAnchor = playerEndAnchor;
        this.classicListAnchor = classicListAnchor;
        this.listAnchor = listAnchor;
        this.currentEpgPanel = currentEpgPanel;
        this.nextEpgPanel = nextEpgPanel;
    }

    public abstract void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel);

    @Nullable
    public com.jalvavia.tvmanager.data.Channel getChannel() {
        return channel;
    }

    public abstract void setCurrentProgram(@Nullable String currentProgram);

    @Nullable
    public String getCurrentProgram() {
        return currentProgram;
    }

    public abstract void setProgramStart(@Nullable org.threeten.bp.LocalDateTime programStart);

    @Nullable
    public org.threeten.bp.LocalDateTime getProgramStart() {
        return programStart;
    }

    public abstract void setNextProgram(@Nullable String nextProgram);

    @Nullable
    public String getNextProgram() {
        return nextProgram;
    }

    public abstract void setLaterProgram(@Nullable String laterProgram);

    @Nullable
    public String getLaterProgram() {
        return laterProgram;
    }

    public abstract void setNetworkViewModel(@Nullable com.jalvavia.mytv.network.NetworkViewModel networkViewModel);

    @Nullable
    public com.jalvavia.mytv.network.NetworkViewModel getNetworkViewModel() {
        return networkViewModel;
    }

    @NonNull
    public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TvFragmentBinding>inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, null);
    }

    @NonNull
    public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvFragmentBinding bind(@NonNull View view) {
        return (TvFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tv);
    }
}
