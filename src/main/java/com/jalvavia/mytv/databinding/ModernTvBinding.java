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
 * Views and variables of fragment_modern_tv, as the screens that use it name them.
 */
public abstract class ModernTvBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView channelList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelNumberText;
    @Nullable
    protected com.jalvavia.tvmanager.data.Channel channel;
    @Nullable
    protected app.ui.adapter.CategoryAdapter categoryAdapter;

    protected ModernTvBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView categoryList, com.jalvavia.customview.smartlistview.SmartListView channelList, androidx.appcompat.widget.AppCompatTextView channelNumberText) {
        super(component, root, 0);
        this.categoryList = categoryList;
        this.channelList = channelList;
        this.channelNumberText = channelNumberText;
    }

    public abstract void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel);

    @Nullable
    public com.jalvavia.tvmanager.data.Channel getChannel() {
        return channel;
    }

    public abstract void setCategoryAdapter(@Nullable app.ui.adapter.CategoryAdapter categoryAdapter);

    @Nullable
    public app.ui.adapter.CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    @NonNull
    public static ModernTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ModernTvBinding>inflateInternal(inflater, R.layout.fragment_modern_tv, root, attachToRoot, null);
    }

    @NonNull
    public static ModernTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModernTvBinding bind(@NonNull View view) {
        return (ModernTvBinding) ViewDataBinding.bind(null, view, R.layout.fragment_modern_tv);
    }
}
