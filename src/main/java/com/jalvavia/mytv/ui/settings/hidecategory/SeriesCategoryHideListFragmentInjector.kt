/*
 * Declares the single injection call that the fragment's component must offer for
 * SeriesCategoryHideListFragment.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

/** What Hilt_SeriesCategoryHideListFragment casts its component to. */
interface SeriesCategoryHideListFragmentInjector {
    fun injectSeriesCategoryHideListFragment(fragment: SeriesCategoryHideListFragment)
}
