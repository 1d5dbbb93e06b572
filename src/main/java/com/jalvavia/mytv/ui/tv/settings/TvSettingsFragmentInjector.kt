/*
 * Declares the single call that is handed a TvSettingsFragment to inject.
 */
package com.jalvavia.mytv.ui.tv.settings

/** What Hilt_TvSettingsFragment casts its component to. */
interface TvSettingsFragmentInjector {
    fun injectTvSettingsFragment(fragment: TvSettingsFragment)
}
