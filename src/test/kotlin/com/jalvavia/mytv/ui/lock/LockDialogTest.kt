/*
 * Shows LockDialog over a bare FragmentActivity and checks that its dialog consumes keys: BACK, a
 * digit and D-pad center each report handled on both down and up. A BACK injected afterwards as
 * system input must leave the dialog shown and the activity not finishing.
 */
package com.jalvavia.mytv.ui.lock

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation

@RunWith(RobolectricTestRunner::class)
class LockDialogTest {
    @Test
    fun everyKeyIsSwallowedWhileTheLockDialogShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val lock = LockDialog()
        lock.show(activity.supportFragmentManager, "lock")
        // show commits its transaction asynchronously; idling runs it so requireDialog finds a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = lock.requireDialog()
        for (code in listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_DPAD_CENTER)) {
            // A true result means something in the dialog handled the key.
            assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)))
            assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code)))
        }
        // A key the user presses goes to the focused window on top: the lock's, not the activity's.
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Lets any dismissal or finish that the key queued run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }
}
