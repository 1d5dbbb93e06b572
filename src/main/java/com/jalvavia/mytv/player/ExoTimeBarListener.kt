package com.jalvavia.mytv.player

import com.google.android.exoplayer2.ui.TimeBar

/**
 * Routes time-bar scrub events to ExoMediaController.
 */
class ExoTimeBarListener(private val controller: ExoMediaController) :
    TimeBar.OnScrubListener {


    override fun p(position: Long) {
        controller.seekTo(position)
        // The bar is set from the position the player reports after the seek, falling back to 0
        // when it is null.
        controller.binding.seekBar.setPosition(controller.getCurrentPosition() ?: 0L)
    }

    override fun x(position: Long) {
        controller.playerController.player?.b()
    }

    override fun D(position: Long, canceled: Boolean) {
        controller.playerController.player?.f()
    }
}
