/*
 * Keeps playback in step with scrubbing on the Exo time bar: it pauses on start, seeks to each
 * moved position, and resumes on stop.
 */
package com.jalvavia.mytv.player

import com.google.android.exoplayer2.ui.TimeBar

class ExoTimeBarListener(private val controller: ExoMediaController) :
    TimeBar.OnScrubListener {


    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        controller.seekTo(position)
        controller.binding.seekBar.setPosition(controller.getCurrentPosition() ?: 0L)
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        controller.playerController.player?.pause()
    }

    /**
     * Playback resumes even when the scrub was canceled.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        controller.playerController.player?.play()
    }
}
