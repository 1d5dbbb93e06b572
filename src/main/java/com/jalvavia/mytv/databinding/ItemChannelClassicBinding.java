package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of item_channel_classic: holds its views and variables.
 */
public class ItemChannelClassicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView programTitle;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator programProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hiddenIcon;
    @Nullable
    protected com.jalvavia.tvmanager.data.Channel item;
    @Nullable
    protected int position;

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.channel_number, 1);
        viewIds.put(R.id.channel_name, 2);
        viewIds.put(R.id.program_title, 3);
        viewIds.put(R.id.program_progress, 4);
        viewIds.put(R.id.favorite_icon, 5);
        viewIds.put(R.id.hidden_icon, 6);
    }

    public ItemChannelClassicBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 7, null, viewIds));
    }

    private ItemChannelClassicBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, 0);
        this.channelNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.channelName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.programTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.programProgress = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4];
        this.favoriteIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.hiddenIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setItem(@Nullable com.jalvavia.tvmanager.data.Channel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Nullable
    public com.jalvavia.tvmanager.data.Channel getItem() {
        return item;
    }

    public final void setPosition(@Nullable int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Nullable
    public int getPosition() {
        return position;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setItem((com.jalvavia.tvmanager.data.Channel) variable);
            return true;
        }
        if (32 == variableId) {
            setPosition((Integer) variable);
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
        if ((dirtyFlags & 5L) != 0) {
            com.jalvavia.tvmanager.data.Channel item = this.item;
            TextViewBindingAdapter.setText(this.channelName, item != null ? item.stringName : null);
        }
        if ((dirtyFlags & 6L) != 0) {
            int position = this.position;
            TextViewBindingAdapter.setText(this.channelNumber, String.valueOf(position));
        }
    }

    @NonNull
    public static ItemChannelClassicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChannelClassicBinding>inflateInternal(inflater, R.layout.item_channel_classic, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChannelClassicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelClassicBinding bind(@NonNull View view) {
        return (ItemChannelClassicBinding) ViewDataBinding.bind(null, view, R.layout.item_channel_classic);
    }
}
