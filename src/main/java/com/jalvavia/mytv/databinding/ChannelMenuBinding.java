/*
 * Binds the channel menu's text and six buttons, and holds two variables, position and channel.
 * Each setter stores its value and reports a change flag. bind refreshes only the channel name
 * text, so setting position changes nothing on screen.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.Channel;
import com.jalvavia.mytv.formula.general.R;

/**
 * Views and variables of fragment_channel_menu, under the names its screen uses.
 */
public class ChannelMenuBinding extends LayoutBinding {
    public final AppCompatTextView channelText;
    public final MaterialButton playButton;
    public final MaterialButton infoButton;
    public final MaterialButton lockButton;
    public final MaterialButton hideButton;
    public final MaterialButton moveButton;
    public final MaterialButton closeButton;
    protected int position;
    protected Channel channel;
    static final SparseIntArray viewIds = viewIds(R.id.channel_text, R.id.play_button, R.id.info_button, R.id.lock_button, R.id.hide_button, R.id.move_button, R.id.close_button);

    protected ChannelMenuBinding(View root, DataBindingComponent component) {
        // Eight slots: seven views plus slot 0, so the views are read from slots 1 to 7.
        this(root, component, mapBindings(component, root, 8, null, viewIds));
    }

    private ChannelMenuBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        channelText = (AppCompatTextView) views[1];
        playButton = (MaterialButton) views[2];
        infoButton = (MaterialButton) views[3];
        lockButton = (MaterialButton) views[4];
        hideButton = (MaterialButton) views[5];
        moveButton = (MaterialButton) views[6];
        closeButton = (MaterialButton) views[7];
    }

    public void setPosition(int position) {
        this.position = position;
        // Flag 1 marks position dirty and 32 is its variable id; bind never checks flag 1.
        changed(1L, 32);
    }

    public int getPosition() {
        return position;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        // Flag 2 is the only flag bind checks, so only channel changes reach channelText.
        changed(2L, 4);
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic setter, keyed by variable id: 32 and 4 match the ids passed to changed, and
        // any other id returns false. A null value for id 32 throws NullPointerException when it
        // is unboxed.
        if (variableId == 32) {
            setPosition((Integer) variable);
            return true;
        }
        if (variableId == 4) {
            setChannel((Channel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind(long dirtyFlags) {
        if ((dirtyFlags & 2L) != 0) {
            // A null channel sets null text, which shows as empty.
            TextViewBindingAdapter.setText(channelText, channel != null ? channel.stringName : null);
        }
    }

    public static ChannelMenuBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_channel_menu, null, false);
    }
}
