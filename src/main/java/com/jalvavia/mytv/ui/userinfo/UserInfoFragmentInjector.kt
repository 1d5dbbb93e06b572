/*
 * Declares one inject call per user-info dialog class, each taking that exact fragment type.
 */
package com.jalvavia.mytv.ui.userinfo

/** What Hilt_UserInfoFragment casts its component to. */
interface UserInfoFragmentInjector {
    fun injectUserInfoFragment(fragment: UserInfoFragment)
}

/** What Hilt_StalkerUserInfoFragment casts its component to. */
interface StalkerUserInfoFragmentInjector {
    fun injectStalkerUserInfoFragment(fragment: StalkerUserInfoFragment)
}
