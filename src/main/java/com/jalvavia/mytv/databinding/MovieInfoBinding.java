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
 * Views and variables of fragment_movie_info, as the screens that use it name them.
 */
public abstract class MovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPlay;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddFav;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDeleteFav;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView favButton;
    @Nullable
    protected com.jalvavia.tvmanager.data.movie.Movie movie;

    protected MovieInfoBinding(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatTextView titleText, com.google.android.material.button.MaterialButton btnPlay, com.google.android.material.button.MaterialButton btnAddFav, com.google.android.material.button.MaterialButton btnDeleteFav, androidx.appcompat.widget.AppCompatTextView favButton) {
        super(component, root, 0);
        this.titleText = titleText;
        this.btnPlay = btnPlay;
        this.btnAddFav = btnAddFav;
        this.btnDeleteFav = btnDeleteFav;
        this.favButton = favButton;
    }

    public abstract void setMovie(@Nullable com.jalvavia.tvmanager.data.movie.Movie movie);

    @Nullable
    public com.jalvavia.tvmanager.data.movie.Movie getMovie() {
        return movie;
    }

    @NonNull
    public static MovieInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MovieInfoBinding>inflateInternal(inflater, R.layout.fragment_movie_info, root, attachToRoot, null);
    }

    @NonNull
    public static MovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoBinding bind(@NonNull View view) {
        return (MovieInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_movie_info);
    }
}
