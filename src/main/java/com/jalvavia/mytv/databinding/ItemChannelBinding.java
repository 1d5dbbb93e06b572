/*
 * Fills a channel row. setItem and setPosition store their values, and each marks its own dirty
 * bit: 1 for the item, 2 for the position. bind then rewrites only the views whose bit is set. The
 * name comes from the channel's stringName and the number from the position. The program title,
 * progress bar and icons are only looked up, for the owner to drive.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvavia.tvmanager.data.Channel;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_channel: its views and variables.
 */
public class ItemChannelBinding extends LayoutBinding {
    public final AppCompatTextView channelNumber;
    public final AppCompatTextView channelName;
    public final AppCompatTextView programTitle;
    public final LinearProgressIndicator programProgress;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView hiddenIcon;
    protected Channel item;
    /**
     * Starts at 0, and the first binding pass writes it, so a row shown before setPosition reads
     * "0".
     */
    protected int position;
    static final SparseIntArray viewIds = viewIds(R.id.channel_number, R.id.channel_name, R.id.program_title, R.id.program_progress, R.id.favorite_icon, R.id.hidden_icon);

    public ItemChannelBinding(View root, DataBindingComponent component) {
        // Seven slots for six ids numbered from 1.
        this(root, component, mapBindings(component, root, 7, null, viewIds));
    }

    private ItemChannelBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        channelNumber = (AppCompatTextView) views[1];
        channelName = (AppCompatTextView) views[2];
        programTitle = (AppCompatTextView) views[3];
        programProgress = (LinearProgressIndicator) views[4];
        favoriteIcon = (AppCompatImageView) views[5];
        hiddenIcon = (AppCompatImageView) views[6];
    }

    public void setItem(Channel item) {
        this.item = item;
        changed(1L, 4);
    }

    public Channel getItem() {
        return item;
    }

    public void setPosition(int position) {
        this.position = position;
        changed(2L, 32);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setItem((Channel) variable);
            return true;
        }
        if (variableId == 32) {
            // The value is unboxed, so a null position here throws NullPointerException.
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 1L) != 0) {
            // Reads the public stringName field; a null item clears the name.
            TextViewBindingAdapter.setText(channelName, item != null ? item.stringName : null);
        }
        if ((dirtyFlags & 2L) != 0) {
            // Shows the raw int with no offset added; for example, position 5 gives "5".
            TextViewBindingAdapter.setText(channelNumber, String.valueOf(position));
        }
    }
}
