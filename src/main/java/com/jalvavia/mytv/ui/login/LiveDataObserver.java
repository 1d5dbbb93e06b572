/*
 * Routes LiveData emissions to one of several targets by the integer type given at construction.
 * Type 0 handles an Xtream login result, 1 shows or hides portal-choice extras for a selected
 * profile, 2 and 3 start movie playback, 4 sets up the series play or resume button, 5 hands a
 * series to the player view model, and any other value writes a string into a text view. The
 * target is typed Object because the default branch takes a text view rather than a fragment; each
 * branch casts target and value to what it needs.
 */
package com.jalvavia.mytv.ui.login;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavia.extension.ViewExtensions;
import com.jalvavia.mytv.databinding.FragmentSeriesInfoBinding;
import com.jalvavia.mytv.databinding.FragmentPortalChoiceBinding;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment;
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment;
import com.jalvavia.mytv.ui.movie.player.MoviePlayerFragment;
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment;
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.ProfileType;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.tvmanager.data.series.Series;
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory;
import logging.Logger;
import result.LoginResult;

public final class LiveDataObserver implements Observer {
    /**
     * Values outside 0 to 5 take the default branch, which expects an AppCompatTextView target and
     * a String value.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            default:
                AppCompatTextView textView = (AppCompatTextView) this.target;
                String text = (String) value;
                textView.setText(text);
                return;
            case 0:
                FormulaXtreamLoginFragment fragment = (FormulaXtreamLoginFragment) this.target;
                LoginResult loginResult = (LoginResult) value;
                // Status ordinal 0 connects with a new profile, 1 shows the message as a short
                // toast, 2 logs the result only if a logger is registered, and other ordinals are
                // ignored.
                int ordinal = loginResult.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 && Logger.loggerCount() > 0) {
                            Logger.log(String.valueOf(loginResult));
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), loginResult.message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ProfileType profileType = ProfileType.LIVING;
                    // Fields are copied from the result's Profile, or all become null if it
                    // carries none; the new profile is typed LIVING with a TRUE flag and passed
                    // straight to connect instead of being saved.
                    Profile base = (Profile) loginResult.data;
                    String m3uLink = base != null ? base.m3uLink : null;
                    String userAgent = base != null ? base.userAgent : null;
                    String formula = base != null ? base.userAgent : null;
                    String formulaUrl = base != null ? base.formulaUrl : null;
                    String formulaUsername = base != null ? base.formulaUsername : null;
                    String formulaPassword = base != null ? base.formulaPassword : null;
                    fragment.connect(new Profile(m3uLink, userAgent, formula, null, formulaUrl, formulaUsername, formulaPassword, profileType, Boolean.TRUE, null));
                }
                return;
            case 2:
                MovieAndroidPlayerFragment.playMovie((MovieAndroidPlayerFragment) this.target, (Movie) value);
                return;
            case 3:
                MoviePlayerFragment.startMovie((MoviePlayerFragment) this.target, (Movie) value);
                return;
            case 4:
                SeriesInfoFragment fragment2 = (SeriesInfoFragment) this.target;
                SeriesWatchHistory watchHistory = (SeriesWatchHistory) value;
                // No history, a null progress, or a progress of 10000 or less all fall back to
                // initPlayButton; only a larger value, for example 10001, switches the label to
                // the resume text and shows the resume view.
                if (watchHistory == null) {
                    fragment2.initPlayButton();
                } else {
                    Long progress = watchHistory.progress;
                    if (progress == null || progress <= 10000) {
                        fragment2.initPlayButton();
                    } else {
                        ViewDataBinding binding = fragment2.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentSeriesInfoBinding) binding).playText.setText(fragment2.getString(R.string.play_resume) + ' ');
                        ViewDataBinding binding2 = fragment2.binding;
                        Intrinsics.checkNotNull(binding2);
                        ViewExtensions.show(((FragmentSeriesInfoBinding) binding2).resumeView);
                    }
                }
                return;
            case 5:
                ((BaseSeriesPlayerFragment) this.target).playerViewModel().setSeries((Series) value);
                return;
            case 1:
                BaseChoiceFragment baseChoiceFragment = (BaseChoiceFragment) this.target;
                Profile it = (Profile) value;
                if (Logger.loggerCount() > 0) {
                    Logger.logWithArg("FUCK " + it, null);
                }
                // The profile is stored before the view changes; showExtra must be non-null, or
                // checkNotNull throws.
                baseChoiceFragment.selectedProfile = it;
                Boolean bool = it.showExtra;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ViewDataBinding binding3 = baseChoiceFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ViewExtensions.show(((FragmentPortalChoiceBinding) binding3).extraView);
                    return;
                } else {
                    ViewDataBinding binding4 = baseChoiceFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ViewExtensions.hide(((FragmentPortalChoiceBinding) binding4).extraView);
                    return;
                }
        }
    }

    public LiveDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
