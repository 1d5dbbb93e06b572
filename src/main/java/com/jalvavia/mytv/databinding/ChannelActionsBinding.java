/*
 * Binds a channel-actions screen to one Channel and a channel number: it finds the layout's views,
 * passes them to the base binding, and fills the icon, name and number views. Each setter stores
 * its value, sets a bit in dirtyFlags and asks for a rebind. The bits are 0x1 for the number, 0x2
 * for the channel and 0x4 for a full refresh. executeBindings takes and clears those bits under
 * the object lock, then updates only the views whose inputs changed. setVariable routes by numeric
 * id, 32 for the number and 4 for the channel.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ViewAdapters;
import com.google.android.material.button.MaterialButton;

import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.tvmanager.data.Channel;

public class ChannelActionsBinding extends ChannelActionsBaseBinding {

    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slots 0 to 3 have
     * no entry here; the constructor reads them as the views whose tags it later clears.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts as -1, with every bit set. invalidateAll in the constructor then replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout, 4);
        viewIdMap.put(R.id.relativeLayout, 5);
        viewIdMap.put(R.id.channels, 6);
        viewIdMap.put(R.id.actions, 7);
        viewIdMap.put(R.id.epg, 8);
        viewIdMap.put(R.id.guideline32, 9);
        viewIdMap.put(R.id.guideline33, 10);
        viewIdMap.put(R.id.channel_text, 11);
        viewIdMap.put(R.id.action_text, 12);
        viewIdMap.put(R.id.epg_text, 13);
        viewIdMap.put(R.id.layout_buttons, 14);
        viewIdMap.put(R.id.add_category, 15);
        viewIdMap.put(R.id.channels_button, 16);
        viewIdMap.put(R.id.epg_button, 17);
        viewIdMap.put(R.id.favorite, 18);
        viewIdMap.put(R.id.lock, 19);
        viewIdMap.put(R.id.unlock, 20);
        viewIdMap.put(R.id.hide, 21);
        viewIdMap.put(R.id.search, 22);
        viewIdMap.put(R.id.settings, 23);
        viewIdMap.put(R.id.button_text, 24);
        viewIdMap.put(R.id.colorful_layout, 25);
        viewIdMap.put(R.id.red_button, 26);
        viewIdMap.put(R.id.red_button_tex, 27);
        viewIdMap.put(R.id.green_button, 28);
        viewIdMap.put(R.id.green_button_tex, 29);
        viewIdMap.put(R.id.yellow_button, 30);
        viewIdMap.put(R.id.yellow_button_tex, 31);
        viewIdMap.put(R.id.blue_button, 32);
        viewIdMap.put(R.id.blue_button_tex, 33);
        viewIdMap.put(R.id.guideline4, 34);
        viewIdMap.put(R.id.category_text, 35);
        viewIdMap.put(R.id.progress_layout, 36);
    }

    /**
     * Walks the view tree once to fill the slot array, then hands that array to the private
     * constructor.
     */
    public ChannelActionsBinding(View rootView, DataBindingComponent bindingComponent) {
        // 37 is the slot count. It must stay above the highest slot in viewIdMap (36), or that
        // view gets no slot.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 37,
            null, viewIdMap));
    }

    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * argument order. A slot with no matching view holds null, and casting null succeeds, so no
     * error is raised here.
     */
    private ChannelActionsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (MaterialButton) bindings[7], (MaterialButton) bindings[15],
            (AppCompatTextView) bindings[24], (MaterialButton) bindings[6], (MaterialButton) bindings[16],
            (MaterialButton) bindings[8], (MaterialButton) bindings[17], (MaterialButton) bindings[18],
            (MaterialButton) bindings[21], (ConstraintLayout) bindings[0], (MaterialButton) bindings[19],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
            (ConstraintLayout) bindings[5], (MaterialButton) bindings[22], (MaterialButton) bindings[23],
            (MaterialButton) bindings[20]);

        androidx.appcompat.widget.AppCompatTextView actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[12],
            buttontext = (androidx.appcompat.widget.AppCompatTextView) bindings[24],
            channelText = (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            epgText = (androidx.appcompat.widget.AppCompatTextView) bindings[13],
            mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        com.google.android.material.button.MaterialButton addCategory = (com.google.android.material.button.MaterialButton) bindings[15],
            channelsButton = (com.google.android.material.button.MaterialButton) bindings[16],
            epgButton = (com.google.android.material.button.MaterialButton) bindings[17],
            favorite = (com.google.android.material.button.MaterialButton) bindings[18],
            hide = (com.google.android.material.button.MaterialButton) bindings[21],
            lock = (com.google.android.material.button.MaterialButton) bindings[19],
            search = (com.google.android.material.button.MaterialButton) bindings[22],
            settings = (com.google.android.material.button.MaterialButton) bindings[23],
            unlock = (com.google.android.material.button.MaterialButton) bindings[20];
        androidx.constraintlayout.widget.Guideline guideline32 = (androidx.constraintlayout.widget.Guideline) bindings[9],
            guideline33 = (androidx.constraintlayout.widget.Guideline) bindings[10],
            guideline4 = (androidx.constraintlayout.widget.Guideline) bindings[34];
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            colorfulLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
            layoutButtons = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
            mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            relativeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        com.google.android.material.button.MaterialButton actions = (com.google.android.material.button.MaterialButton) bindings[7],
            channels = (com.google.android.material.button.MaterialButton) bindings[6],
            epg = (com.google.android.material.button.MaterialButton) bindings[8];
        androidx.appcompat.widget.AppCompatImageView blueButton = (androidx.appcompat.widget.AppCompatImageView) bindings[32],
            greenButton = (androidx.appcompat.widget.AppCompatImageView) bindings[28],
            redButton = (androidx.appcompat.widget.AppCompatImageView) bindings[26],
            yellowButton = (androidx.appcompat.widget.AppCompatImageView) bindings[30],
            mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        androidx.appcompat.widget.AppCompatTextView blueButtonTex = (androidx.appcompat.widget.AppCompatTextView) bindings[33],
            greenButtonText = (androidx.appcompat.widget.AppCompatTextView) bindings[29],
            redButtonTex = (androidx.appcompat.widget.AppCompatTextView) bindings[27],
            yellowButtonTex = (androidx.appcompat.widget.AppCompatTextView) bindings[31];

        // Slot 36 is bound through DataBindingUtil.bind, which gives that subview a binding object
        // of its own instead of a plain view.
        categoryView = (AppCompatTextView) bindings[35];
        progressLayout = androidx.databinding.DataBindingUtil.bind((View) bindings[36]);
        // Clears the tags on the four views read from unmapped slots once those slots have been
        // resolved.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.numberView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view. invalidateAll then schedules the first bind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x4 lies inside both masks, 0x5 and
            // 0x6, so the next executeBindings writes all three views even if neither setter has
            // been called.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field-change callback never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones passed to notifyPropertyChanged in the setters. Returning false
        // tells the caller that the id is not a variable of this layout.
        if (variableId == 32) {
            setChannelNumber((Integer) variable);
        } else if (variableId == 4) {
            setChannel((Channel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setChannelNumber(int channelNumber) {

        // The value is stored before the bit is set. requestRebind only schedules executeBindings;
        // it does not update the views now.
        this.channelNumber = channelNumber;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void setChannel(Channel channel) {

        this.channel = channel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and clears them in one locked step. A setter that runs during the bind
        // sets a fresh bit, so its change gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int channelNumber = this.channelNumber;
        Channel channel = this.channel;

        java.lang.String channelNumberJavaLangStringFormat0 = null;
        java.lang.String channelStringIcon = null;
        java.lang.String channelName = null;

        // Example: setChannelNumber(7) sets 0x1, and 0x1 & 0x5 is not zero, so the text becomes
        // "0007". With 12345 the result is "12345", because %04d sets only a minimum width. With
        // -5 the result is "-005", because the sign counts toward the width.
        if ((dirtyFlags & 0x5L) != 0) {
            channelNumberJavaLangStringFormat0 = java.lang.String.format("%04d", channelNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null channel leaves the icon and name as null, and those nulls are still written
            // to the views below.
            if (channel != null) {
                channelStringIcon = channel.stringIcon;
                channelName = channel.stringName;
            }
        }

        // The earlier block under this mask only computes values; this block writes them to the
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapters.bind(this.iconView, channelStringIcon);
            TextViewBindingAdapter.setText(this.nameView, channelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Reached when bit 0x1 or 0x4 is set, so changing the channel alone leaves the number
            // text as it was.
            TextViewBindingAdapter.setText(this.numberView, channelNumberJavaLangStringFormat0);
        }
    }

}
