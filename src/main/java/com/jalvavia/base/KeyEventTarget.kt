/*
 * Lets the activity pass key presses to whichever screen it holds, without knowing that screen's
 * base class.
 */
package com.jalvavia.base

import android.view.KeyEvent

/** A screen that takes the key presses the activity hands on; true when it took the key itself. */
interface KeyEventTarget {
    fun dispatchKey(event: KeyEvent): Boolean
}
