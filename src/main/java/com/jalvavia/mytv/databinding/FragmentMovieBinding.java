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
 * Views and variables of fragment_movie, as the screens that use it name them.
 */
public abstract class FragmentMovieBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvavia.customview.smartlistview.SmartListView categoryList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movieGridContainer;
    @NonNull
    public final android.widget.GridView movieGrid;
    @NonNull
    public final android.widget.GridView moviesGridView;
    @NonNull
    public final LayoutVodHeaderBinding header;
    @NonNull
    public final LayoutVodHeaderBinding headerLayout;
    @Nullable
    protected com.jalvavia.tvmanager.data.Category category;

    protected FragmentMovieBinding(DataBindingComponent component, View root, com.jalvavia.customview.smartlistview.SmartListView categoryList, androidx.constraintlayout.widget.ConstraintLayout movieGridContainer, android.widget.GridView movieGrid, LayoutVodHeaderBinding header) {
        super(component, root, 1);
        this.categoryList = categoryList;
        this.movieGridContainer = movieGridContainer;
        this.movieGrid = movieGrid;
        this.moviesGridView = movieGrid;
        this.header = header;
        this.headerLayout = header;
    }

    public abstract void setCategory(@Nullable com.jalvavia.tvmanager.data.Category category);

    @Nullable
    public com.jalvavia.tvmanager.data.Category getCategory() {
        return category;
    }

    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieBinding bind(@NonNull View view) {
        return (FragmentMovieBinding) ViewDataBinding.bind(null, view, R.layout.fragment_movie);
    }
}
