/*
 * Holds the category list, the channel list, the channel number text and the info bar of
 * fragment_modern_tv, plus two variables: the current channel and the category adapter. Each
 * setter stores its value and passes a flag and a variable id to changed. setVariable sends those
 * same ids to the matching setter.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.BaseAdapter;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvavia.customview.infobar.InfoBarView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Channel;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_modern_tv, under the names its screen uses.
 */
public class ModernTvBinding extends LayoutBinding {
    public final SmartListView categoryList;
    public final SmartListView channelList;
    public final AppCompatTextView channelNumberText;
    public final InfoBarView infoBar;
    protected Channel channel;
    protected BaseAdapter categoryAdapter;
    static final SparseIntArray viewIds = viewIds(R.id.category_list, R.id.channel_list, R.id.channel_number_text, R.id.info_bar);

    protected ModernTvBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private ModernTvBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        categoryList = (SmartListView) views[1];
        channelList = (SmartListView) views[2];
        channelNumberText = (AppCompatTextView) views[3];
        infoBar = (InfoBarView) views[4];
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        // Uses flag 1 with id 4, the id setVariable matches for a channel. This class has no bind
        // override, so it never writes the channel into a view itself.
        changed(1L, 4);
    }

    public Channel getChannel() {
        return channel;
    }

    public void setCategoryAdapter(BaseAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
        // Uses flag 2 with id 3, a different bit from the channel's, so the two variables can be
        // told apart.
        changed(2L, 3);
    }

    public BaseAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setChannel((Channel) variable);
            return true;
        }
        if (variableId == 3) {
            setCategoryAdapter((BaseAdapter) variable);
            return true;
        }
        return false;
    }
}
