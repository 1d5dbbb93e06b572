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
 * Views and variables of layout_player_movie_info, as the screens that use it name them.
 */
public abstract class PlayerMovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @Nullable
    protected com.jalvavia.tvmanager.data.movie.Movie movie;

    protected PlayerMovieInfoBinding(DataBindingComponent component, View root, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView descriptionText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setMovie(@Nullable com.jalvavia.tvmanager.data.movie.Movie movie);

    @Nullable
    public com.jalvavia.tvmanager.data.movie.Movie getMovie() {
        return movie;
    }

    @NonNull
    public static PlayerMovieInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerMovieInfoBinding>inflateInternal(inflater, R.layout.layout_player_movie_info, root, attachToRoot, null);
    }

    @NonNull
    public static PlayerMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerMovieInfoBinding bind(@NonNull View view) {
        return (PlayerMovieInfoBinding) ViewDataBinding.bind(null, view, R.layout.layout_player_movie_info);
    }
}
