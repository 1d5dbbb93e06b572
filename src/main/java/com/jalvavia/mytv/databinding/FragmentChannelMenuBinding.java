package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_channel_menu that the mapper builds.
 */
public class FragmentChannelMenuBinding extends ChannelMenuBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.channel_text, 1);
        viewIds.put(R.id.play_button, 2);
        viewIds.put(R.id.info_button, 3);
        viewIds.put(R.id.lock_button, 4);
        viewIds.put(R.id.hide_button, 5);
        viewIds.put(R.id.move_button, 6);
        viewIds.put(R.id.close_button, 7);
    }

    public FragmentChannelMenuBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 8, null, viewIds));
    }

    private FragmentChannelMenuBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPosition(@Nullable int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel) {
        this.channel = channel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        if (4 == variableId) {
            setChannel((com.jalvavia.tvmanager.data.Channel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 6L) != 0) {
            com.jalvavia.tvmanager.data.Channel channel = this.channel;
            TextViewBindingAdapter.setText(this.channelText, channel != null ? channel.stringName : null);
        }
    }
}
