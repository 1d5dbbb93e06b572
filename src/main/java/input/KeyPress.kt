package input

import android.view.KeyEvent

/** One remote-control key press as the screens' key hooks receive it. */
data class KeyPress(val keyCode: Int, val event: KeyEvent?)
