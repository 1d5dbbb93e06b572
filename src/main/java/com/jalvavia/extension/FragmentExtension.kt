/*
 * Navigation shortcuts for fragments. They all funnel into navigate, which finds the fragment's
 * NavController and follows an action id with optional arguments, options and extras.
 */
package com.jalvavia.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import logging.Logger

/** Follows the navigation action [actionId] from this fragment's destination. */
fun Fragment.navigate(
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) = findNavController().navigate(actionId, args, navOptions, extras)

/**
 * Same as navigate, without options or extras.
 */
fun Fragment.navigateTo(actionId: Int, args: Bundle? = null) = navigate(actionId, args)

fun Fragment.navigateToDestination(actionId: Int) = navigate(actionId)

/** Navigates, logging instead of failing when the action is unknown here. */
fun Fragment.navigateSafe(actionId: Int) {
    try {
        // Only IllegalArgumentException, which NavController raises for an action it cannot follow
        // from the current destination, is logged and dropped. Other failures propagate.
        navigate(actionId)
    } catch (e: IllegalArgumentException) {
        Logger.logException(e)
    }
}

/** Navigates with the fade animations of the framework. */
fun Fragment.addFragmentWithAnimation(actionId: Int) = navigate(
    actionId, null, NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
)
