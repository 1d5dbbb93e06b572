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
 * Views and variables of fragment_main_menu, as the screens that use it name them.
 */
public abstract class FragmentMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveTvLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView liveTvTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvCards;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentLiveTvChannelsRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movieLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView movieTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movieCards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView macTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expireDateTV;

    protected FragmentMainMenuBinding(DataBindingComponent component, View root, androidx.constraintlayout.widget.ConstraintLayout liveTvLayout, androidx.appcompat.widget.AppCompatTextView liveTvTV, androidx.constraintlayout.widget.ConstraintLayout tvCards, androidx.recyclerview.widget.RecyclerView recentLiveTvChannelsRecyclerView, androidx.constraintlayout.widget.ConstraintLayout movieLayout, androidx.appcompat.widget.AppCompatTextView movieTV, androidx.constraintlayout.widget.ConstraintLayout movieCards, androidx.appcompat.widget.AppCompatTextView versionTv, androidx.appcompat.widget.AppCompatTextView macTV, androidx.appcompat.widget.AppCompatTextView expireDateTV) {
        super(component, root, 0);
        this.liveTvLayout = liveTvLayout;
        this.liveTvTV = liveTvTV;
        this.tvCards = tvCards;
        this.recentLiveTvChannelsRecyclerView = recentLiveTvChannelsRecyclerView;
        this.movieLayout = movieLayout;
        this.movieTV = movieTV;
        this.movieCards = movieCards;
        this.versionTv = versionTv;
        this.macTV = macTV;
        this.expireDateTV = expireDateTV;
    }

    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMenuBinding bind(@NonNull View view) {
        return (FragmentMainMenuBinding) ViewDataBinding.bind(null, view, R.layout.fragment_main_menu);
    }
}
