/*
 * Passes LiveData updates to one of several fragments, picking the branch by the integer type
 * given at construction. Type 0 builds the login profile list, 1 handles a code-login result, 2
 * and 5 attach or refresh the movie and series grids, 3 writes a movie count into a header, 4
 * binds one movie, and any other value refreshes a saga TV fragment. Each branch casts both the
 * stored fragment and the incoming value to the types it expects, so a mismatched pairing fails
 * with a ClassCastException on the first update. Branches that touch views check the fragment's
 * binding with checkNotNull, so they expect updates only while the fragment's view exists.
 */
package com.jalvavia.mytv.ui.login;

import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavia.base.BaseRecyclerAdapter;
import com.jalvavia.extension.ViewExtensions;
import com.jalvavia.mytv.databinding.FragmentSeriesBinding;
import com.jalvavia.mytv.databinding.FragmentMovieBinding;
import com.jalvavia.mytv.databinding.FragmentLoginBinding;
import com.jalvavia.mytv.ui.movie.BaseMovieFragment;
import com.jalvavia.mytv.ui.movie.MovieFragment;
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment;
import com.jalvavia.mytv.ui.series.BaseSeriesFragment;
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.ProfileType;
import com.jalvavia.tvmanager.data.movie.Movie;
import logging.Logger;
import profile.HorizontalProfileAdapter;
import profile.ProfileAdapter;
import result.LoginResult;
import series.SeriesAdapter;

import java.util.List;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value outside 0 to 5 falls through to the saga TV
     * branch.
     */
    public final int type;
    /**
     * Must be an instance of the fragment class that the chosen branch casts to, or the first
     * update throws.
     */
    public final Fragment fragment;

    public FragmentObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                BaseLoginFragment baseLoginFragment = (BaseLoginFragment) this.fragment;
                List users = (List) value;
                // The display mode's ordinal picks the layout: 0 uses the horizontal RecyclerView
                // list, 1 uses the GridView, and any other mode returns without touching either
                // view.
                int ordinal = baseLoginFragment.profileDisplayMode().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    ViewDataBinding binding = baseLoginFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Grid mode hides the horizontal list so only the grid is visible.
                    ViewExtensions.hide(((FragmentLoginBinding) binding).horizontalProfileList);
                    // A new ProfileAdapter is built on every emission and replaces the previous
                    // one, instead of the old adapter being notified.
                    baseLoginFragment.profileAdapter = new ProfileAdapter(baseLoginFragment.requireContext(), users);
                    ViewDataBinding binding2 = baseLoginFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    GridView grid = ((FragmentLoginBinding) binding2).profileGrid;
                    ProfileAdapter profileAdapter = baseLoginFragment.profileAdapter;
                    // Kotlin-style lateinit guard; the field was assigned just above, so this
                    // throw is not reached on this path.
                    if (profileAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                        throw null;
                    }
                    grid.setAdapter(profileAdapter);
                    ViewDataBinding binding3 = baseLoginFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentLoginBinding) binding3).profileGrid.setOnItemClickListener(new ItemClickListener(0, baseLoginFragment));
                    return;
                }
                // Horizontal mode hides the grid, creates a fresh HorizontalProfileAdapter wired
                // to the fragment's profile-click callback, attaches it, and then hands it the
                // users.
                ViewDataBinding binding4 = baseLoginFragment.binding;
                Intrinsics.checkNotNull(binding4);
                ViewExtensions.hide(((FragmentLoginBinding) binding4).profileGrid);
                HorizontalProfileAdapter horizontalAdapter = new HorizontalProfileAdapter();
                horizontalAdapter.onProfileClick = baseLoginFragment.getOnProfileClick();
                baseLoginFragment.horizontalProfileAdapter = horizontalAdapter;
                ViewDataBinding binding5 = baseLoginFragment.binding;
                Intrinsics.checkNotNull(binding5);
                RecyclerView recycler = ((FragmentLoginBinding) binding5).horizontalProfileList;
                HorizontalProfileAdapter currentAdapter = baseLoginFragment.horizontalProfileAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("horizontalProfileAdapter");
                    throw null;
                }
                recycler.setAdapter(currentAdapter);
                // The list is delivered through submitItems after the adapter is attached, rather
                // than through the constructor as in grid mode.
                BaseRecyclerAdapter recyclerAdapter = baseLoginFragment.horizontalProfileAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("horizontalProfileAdapter");
                    throw null;
                }
                recyclerAdapter.submitItems(users);
                return;
            case 1:
                CodeLoginFragment fragment = (CodeLoginFragment) this.fragment;
                LoginResult loginResult = (LoginResult) value;
                // Status ordinal 0 builds and saves a profile, 1 shows the result message as a
                // short toast, and 2 logs the result only when at least one logger is registered;
                // other ordinals do nothing.
                int ordinal2 = loginResult.status.ordinal();
                if (ordinal2 == 0) {
                    ProfileType profileType = ProfileType.FORMULA;
                    // When the result carries no Profile, every copied field becomes null and the
                    // saved profile still gets type FORMULA and a TRUE flag.
                    Profile base = (Profile) loginResult.data;
                    String m3uLink = base != null ? base.m3uLink : null;
                    String userAgent = base != null ? base.userAgent : null;
                    String formula = base != null ? base.userAgent : null;
                    String formulaUrl = base != null ? base.formulaUrl : null;
                    String formulaUsername = base != null ? base.formulaUsername : null;
                    String formulaPassword = base != null ? base.formulaPassword : null;
                    // The fourth and last constructor arguments are always null here; the profile
                    // is handed to saveProfile rather than connected directly.
                    Profile profile = new Profile(m3uLink, formula, userAgent, null, formulaUrl, formulaUsername, formulaPassword, profileType, Boolean.TRUE, null);
                    fragment.saveProfile(profile);
                } else if (ordinal2 == 1) {
                    Toast.makeText(fragment.requireContext(), loginResult.message, Toast.LENGTH_SHORT).show();
                } else if (ordinal2 == 2 && Logger.loggerCount() > 0) {
                    Logger.log(String.valueOf(loginResult));
                }
                return;
            case 2:
                BaseMovieFragment baseMovieFragment = (BaseMovieFragment) this.fragment;
                List movie = (List) value;
                // setMovieList runs when no adapter exists yet or the grid has none attached, but
                // only for a non-empty list; otherwise a non-empty list just redraws the existing
                // adapter, and an empty list changes nothing at all.
                if (baseMovieFragment.movieAdapter == null && (!movie.isEmpty())) {
                    baseMovieFragment.setMovieList(movie);
                    return;
                }
                ViewDataBinding binding6 = baseMovieFragment.binding;
                Intrinsics.checkNotNull(binding6);
                if (((FragmentMovieBinding) binding6).movieGrid.getAdapter() == null && (!movie.isEmpty())) {
                    baseMovieFragment.setMovieList(movie);
                    return;
                } else {
                    if (!movie.isEmpty()) {
                        // The new list is not passed to the adapter here; only a redraw is
                        // requested.
                        baseMovieFragment.getMovieAdapter().notifyDataSetChanged();
                        return;
                    }
                    return;
                }
            case 3:
                MovieFragment movieFragment = (MovieFragment) this.fragment;
                Integer it = (Integer) value;
                // Example: a value of 12 shows "(12 movies)", while zero or a negative count
                // clears the text.
                if (it.intValue() > 0) {
                    ViewDataBinding binding7 = movieFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((FragmentMovieBinding) binding7).header.countText.setText("(" + it + " movies)");
                    return;
                }
                ViewDataBinding binding8 = movieFragment.binding;
                Intrinsics.checkNotNull(binding8);
                ((FragmentMovieBinding) binding8).header.countText.setText("");
                return;
            case 4:
                MovieInfoFragment.bindMovie((MovieInfoFragment) this.fragment, (Movie) value);
                return;
            case 5:
                BaseSeriesFragment fragment2 = (BaseSeriesFragment) this.fragment;
                List list = (List) value;
                // The series branch follows the same rule as the movie one: a new SeriesAdapter is
                // built when the field is null or the grid has no adapter, provided the list is
                // non-empty; otherwise a non-empty list only triggers notifyDataSetChanged and an
                // empty list returns untouched.
                if (fragment2.seriesAdapter != null || list.isEmpty()) {
                    ViewDataBinding binding9 = fragment2.binding;
                    Intrinsics.checkNotNull(binding9);
                    if (((FragmentSeriesBinding) binding9).seriesGrid.getAdapter() != null || list.isEmpty()) {
                        if (!list.isEmpty()) {
                            BaseAdapter adapter = fragment2.seriesAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }
                }
                // Creating the adapter, attaching it, notifying it and then calling
                // onSeriesListShown happen in that order, so the callback runs only after the grid
                // has an adapter holding this list.
                fragment2.seriesAdapter = new SeriesAdapter(fragment2.requireContext(), list);
                ViewDataBinding binding10 = fragment2.binding;
                Intrinsics.checkNotNull(binding10);
                GridView grid2 = ((FragmentSeriesBinding) binding10).seriesGrid;
                SeriesAdapter seriesAdapter = fragment2.seriesAdapter;
                if (seriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                    throw null;
                }
                grid2.setAdapter(seriesAdapter);
                BaseAdapter createdAdapter = fragment2.seriesAdapter;
                if (createdAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                    throw null;
                }
                createdAdapter.notifyDataSetChanged();
                fragment2.onSeriesListShown();
                return;
            default:
                // The value is cast to Boolean but not read; every emission just triggers
                // handleUpdate.
                BaseSagaTvFragment baseSagaTvFragment = (BaseSagaTvFragment) this.fragment;
                Boolean bool = (Boolean) value;
                BaseSagaTvFragment.handleUpdate(baseSagaTvFragment);
                return;
        }
    }
}
