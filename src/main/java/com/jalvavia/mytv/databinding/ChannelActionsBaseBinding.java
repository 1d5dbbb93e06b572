/*
 * Exposes the channel info bar's views and two variables, the channel and its number, whose
 * setters a subclass implements. Convenience methods give screens other names for the same
 * actions: setNumber forwards to setChannelNumber, setTitle to setCurrentProgram, and
 * getPrimaryButton returns channels. The constructor does not assign categoryView or
 * progressLayout, so the methods that use them need those fields set first.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.tvmanager.data.Channel;

/**
 * Views of layout_infobar and the channel, with its number, that it shows.
 */
public abstract class ChannelActionsBaseBinding extends ViewDataBinding {
    public final MaterialButton actions;
    public final MaterialButton addCategory;
    public final AppCompatTextView buttonText;
    public final MaterialButton channels;
    public final MaterialButton channelsButton;
    public final MaterialButton epg;
    public final MaterialButton epgButton;
    public final MaterialButton favorite;
    public final MaterialButton hide;
    public final ConstraintLayout rootLayout;
    public final MaterialButton lock;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView numberView;
    public final ConstraintLayout relativeLayout;
    public final MaterialButton search;
    public final MaterialButton settings;
    public final MaterialButton unlock;
    protected int channelNumber;
    protected Channel channel;
    /** The category and programme parts of the info bar, set up by the binding. */
    public AppCompatTextView categoryView;
    public LayoutShortEpgBinding progressLayout;
    public final Controls controls = new Controls();

    /** The button that takes focus when the info bar shows. */
    public class Controls {
        public final MaterialButton focusButton = channels;
    }

    /** The first button, under the name the modern screen focuses. */
    public MaterialButton getPrimaryButton() {
        return channels;
    }

    public void setNumber(int number) {
        // Forwards to the abstract setter, so whatever the subclass does there also happens here.
        setChannelNumber(number);
    }

    public void setCategory(Category category) {
        // A null category clears the text instead of throwing. categoryView must already be
        // assigned, or the call throws NullPointerException.
        categoryView.setText(category != null ? category.getName() : null);
    }

    public void setCurrentProgram(String program) {
        // Writes into the short-EPG layout's title. setTitle and getTitle use this same view, so a
        // title and the current programme share one text.
        progressLayout.titleText.setText(program);
    }

    public void setTitle(String title) {
        setCurrentProgram(title);
    }

    public String getTitle() {
        // String.valueOf copies the shown text into a String, so later edits to the view leave the
        // returned value unchanged.
        return String.valueOf(progressLayout.titleText.getText());
    }

    protected ChannelActionsBaseBinding(DataBindingComponent component, View root, MaterialButton actions, MaterialButton addCategory, AppCompatTextView buttonText, MaterialButton channels, MaterialButton channelsButton, MaterialButton epg, MaterialButton epgButton, MaterialButton favorite, MaterialButton hide, ConstraintLayout rootLayout, MaterialButton lock, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView numberView, ConstraintLayout relativeLayout, MaterialButton search, MaterialButton settings, MaterialButton unlock) {
        // Zero observable fields are passed to the base. The 18 view parameters arrive in field
        // order.
        super(component, root, 0);
        this.actions = actions;
        this.addCategory = addCategory;
        this.buttonText = buttonText;
        this.channels = channels;
        this.channelsButton = channelsButton;
        this.epg = epg;
        this.epgButton = epgButton;
        this.favorite = favorite;
        this.hide = hide;
        this.rootLayout = rootLayout;
        this.lock = lock;
        this.iconView = iconView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.relativeLayout = relativeLayout;
        this.search = search;
        this.settings = settings;
        this.unlock = unlock;
    }

    public abstract void setChannelNumber(int channelNumber);

    public int getChannelNumber() {
        // Returns only what the subclass's setter stored: 0 until a number is set.
        return channelNumber;
    }

    public abstract void setChannel(Channel channel);

    public Channel getChannel() {
        return channel;
    }
}
