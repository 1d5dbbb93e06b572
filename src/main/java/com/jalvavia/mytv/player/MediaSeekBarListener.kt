/*
 * Turns user drags on the 0..1000 seek bar into seeks on AndroidMediaPlayerController and restarts
 * the hide countdown around each drag.
 */
package com.jalvavia.mytv.player

import android.widget.SeekBar

class MediaSeekBarListener(private val controller: AndroidMediaPlayerController)
    : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromuser: Boolean) {

        if (!fromuser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return
        }

        val duration = controller.getDuration()
        // Converts per-mille back to ms: progress 250 of a 120_000 ms duration gives 30_000. A
        // null duration passes null on to seekTo.
        val seek = duration?.times(progress)?.div(1000L)
        controller.seekTo(seek)

        controller.updateProgress()


    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        controller.resetHideTimer(3600000)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controller.updateProgress()
        controller.updatePlayButton()
        controller.resetHideTimer(controller.timeoutMillis)
    }


}
