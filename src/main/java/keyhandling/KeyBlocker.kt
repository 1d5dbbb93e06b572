/*
 * Returning true marks each key as handled, so the dialog ignores every key, Back included.
 */
package keyhandling

import android.content.DialogInterface
import android.view.KeyEvent

/** Swallows every key while its dialog is shown. */
class KeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = true
}
