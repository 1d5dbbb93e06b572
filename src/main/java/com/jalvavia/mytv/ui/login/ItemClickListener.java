/*
 * Handles grid item clicks for two screens, chosen by type: 0 selects the clicked profile on a
 * login screen, and any other value selects the clicked series on the series search screen. Both
 * branches read the item at the clicked position from the fragment's current adapter, record the
 * choice, and then navigate.
 */
package com.jalvavia.mytv.ui.login;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import series.SeriesAdapter;
import com.jalvavia.extension.FragmentExtensionKt;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.series.Series;
import profile.ProfileAdapter;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 for the login profile grid; every other value takes the series search branch.
     */
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                BaseLoginFragment loginFragment = (BaseLoginFragment) this.fragment;
                // Must be the adapter bound to the grid, or the position would map to a different
                // item; FragmentObserver sets both together.
                ProfileAdapter profileAdapter = loginFragment.profileAdapter;
                if (profileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                    throw null;
                } else {
                    Profile profile = (Profile) profileAdapter.getItem(position);
                    // The selection is recorded before navigation starts.
                    loginFragment.loginViewModel().selectProfile(profile);
                    // The destination action comes from the fragment rather than being fixed here.
                    FragmentExtensionKt.navigate(loginFragment, loginFragment.profileSelectedActionId(), null, null, null);
                }
                return;
            default:
                SeriesSearchFragment seriesSearchFragment = (SeriesSearchFragment) this.fragment;
                SeriesAdapter seriesAdapter = seriesSearchFragment.seriesAdapter;
                if (seriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                    throw null;
                }
                // postValue hands the series to observers asynchronously on the main thread, so it
                // may arrive after navigation has been requested.
                seriesSearchFragment.seriesViewModel.getValue().selectedSeries.postValue((Series) seriesAdapter.getItem(position));
                FragmentExtensionKt.navigate(seriesSearchFragment, R.id.action_seriesSearchFragment_to_seriesInfoFragment, null, null, null);
        }
    }

    public ItemClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
