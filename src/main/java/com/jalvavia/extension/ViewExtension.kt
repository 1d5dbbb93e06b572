/*
 * Show, hide and focus helpers for views, named ViewExtensions for Java callers. hide uses GONE,
 * so the view also gives up its layout space.
 */
@file:JvmName("ViewExtensions")

package com.jalvavia.extension

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Makes the view reachable with the remote's D-pad. */
fun View.setupFocusable() {
    isFocusable = true
    isFocusableInTouchMode = true
}

fun View.focusView() {
    requestFocus()
}
