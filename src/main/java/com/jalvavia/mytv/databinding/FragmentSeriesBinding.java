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
 * Views and variables of fragment_series, as the screens that use it name them.
 */
public abstract class FragmentSeriesBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final android.widget.GridView seriesGrid;
    @NonNull
    public final android.widget.GridView seriesList;
    @NonNull
    public final LayoutSeriesHeaderBinding header;
    @Nullable
    protected com.jalvavia.tvmanager.data.Category category;

    protected FragmentSeriesBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView categoryList, android.widget.GridView seriesGrid, LayoutSeriesHeaderBinding header) {
        super(component, root, 1);
        this.categoryList = categoryList;
        this.seriesGrid = seriesGrid;
        this.seriesList = seriesGrid;
        this.header = header;
    }

    public abstract void setCategory(@Nullable com.jalvavia.tvmanager.data.Category category);

    @Nullable
    public com.jalvavia.tvmanager.data.Category getCategory() {
        return category;
    }

    @NonNull
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeriesBinding bind(@NonNull View view) {
        return (FragmentSeriesBinding) ViewDataBinding.bind(null, view, R.layout.fragment_series);
    }
}
