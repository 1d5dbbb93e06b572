/*
 * Rejects user interaction. A user-driven progress change, or any start or stop of tracking,
 * throws NullPointerException, while programmatic changes are ignored.
 */
package com.jalvavia.mytv.player

import android.widget.SeekBar
import logging.Logger

class StubSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromuser: Boolean) {

        if (fromuser) {
            throw NullPointerException()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        throw NullPointerException()

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Logs only when Logger.count() is positive, then throws.
        if (Logger.count() > 0) Logger.debug("FUCK onStopTrackingTouch before", null)
        throw NullPointerException()
    }


}
