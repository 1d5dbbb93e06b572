/*
 * The default methods forward to the show and hide view extensions, so implementers inherit the
 * visibility handling unchanged.
 */
package controls

import android.view.View
import com.jalvavia.extension.hide
import com.jalvavia.extension.show

/** A player control panel: it shows and hides its own views. */
interface PlayerControls {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()
}
