/*
 * Accepts both top-row and numpad digits and maps either kind to its value.
 */
package keycodes

import android.view.KeyEvent

/** The remote's digit keys. */
object KeyCodes {
    fun isDigitKey(keyCode: Int) = keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ||
        keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9

    /**
     * Numpad codes lie above the top-row codes, so one comparison picks the base: KEYCODE_NUMPAD_7
     * and KEYCODE_7 both give 7.
     */
    fun digitOf(keyCode: Int): Int =
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0) keyCode - KeyEvent.KEYCODE_NUMPAD_0 else keyCode - KeyEvent.KEYCODE_0
}
