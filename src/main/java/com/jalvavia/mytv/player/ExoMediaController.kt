/*
 * Drives the control bar for an ExoPlayer-backed player in the same way as
 * AndroidMediaPlayerController, but with an ExoPlayer time bar in place of a 0..1000 seek bar.
 * Construction wires one shared focus listener onto ten control views and sets the bar's key step
 * and scrub listener. It then starts a five-second initial hide countdown. Later, resetHideTimer
 * replaces that countdown in hideTimer, and cancelHideTimer stops it and hides the bar at once.
 * Scrubbing flows from ExoTimeBarListener back into seekTo.
 */
package com.jalvavia.mytv.player

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.PlayerControlsBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.player.PlayerProgress
import controls.PlayerControls
import controls.TimeFormatter
import exoplayer.ExoPlayerController
import logging.Logger

class ExoMediaController(
    val playerController: ExoPlayerController,
    val binding: PlayerControlsBinding,
    val fragmentManager: FragmentManager,
) : PlayerProgress, PlayerControls, TimeFormatter {

    /**
     * Milliseconds for each hide countdown. It is declared above hideTimer so it already holds
     * 5_000 when the initial timer is built during construction.
     */
    val timeoutMillis = 5_000

    private fun setFocusChangeListener() {
        val focusChangeListener = {v: View, hasFocus:Boolean ->
            if (hasFocus) {
                show(binding.infoText)
                v.animate().scaleX(1.0f).scaleY(1.0f).start()
                // Each branch sets the label from a string resource. Ids without a branch keep the
                // last text shown.
                when (v.id) {
                    R.id.play_button -> {
                        binding.infoText.text = v.context.getString(R.string.play_pause)
                    }

                    R.id.stop_button -> {
                        binding.infoText.text = v.context.getString(R.string.stop)
                    }

                    R.id.rewind_button -> {
                        binding.infoText.text = v.context.getString(R.string.rewind)
                    }

                    R.id.forward_button -> {
                        binding.infoText.text = v.context.getString(R.string.forward)
                    }

                    R.id.next_button -> {
                        binding.infoText.text = v.context.getString(R.string.next)

                    }

                    R.id.previous_button -> {
                        binding.infoText.text = v.context.getString(R.string.previous)

                    }

                    R.id.audios -> {
                        binding.infoText.text = v.context.getString(R.string.audios)

                    }

                    R.id.subtitles -> {
                        binding.infoText.text = v.context.getString(R.string.subtitles)

                    }

                    R.id.sizes -> {
                        binding.infoText.text = v.context.getString(R.string.subtitles_off)

                    }
                    R.id.info -> {
                        binding.infoText.text = v.context.getString(R.string.info)
                    }
                }
                // Anchor the info text to the focused view
                val lp = binding.container.findViewById<AppCompatTextView>(R.id.info_text)
                    .layoutParams as ConstraintLayout.LayoutParams
                // Constraining start, end and left to the focused view, and bottom to its top,
                // places the label centred just above it.
                lp.startToStart = v.id
                lp.endToEnd = v.id
                lp.bottomToTop = v.id
                lp.leftToLeft = v.id
                binding.infoText.findViewById<AppCompatTextView>(R.id.info_text).layoutParams =
                    lp

            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).start()
                hide(binding.infoText)
            }
        }

        binding.previousButton.setOnFocusChangeListener(focusChangeListener)
        binding.rewindButton.setOnFocusChangeListener(focusChangeListener)
        binding.playButton.setOnFocusChangeListener(focusChangeListener)
        binding.stopButton.setOnFocusChangeListener(focusChangeListener)
        binding.forwardButton.setOnFocusChangeListener(focusChangeListener)
        binding.nextButton.setOnFocusChangeListener(focusChangeListener)
        binding.info.setOnFocusChangeListener(focusChangeListener)
        binding.sizes.setOnFocusChangeListener(focusChangeListener)
        binding.audios.setOnFocusChangeListener(focusChangeListener)
        binding.subtitles.setOnFocusChangeListener(focusChangeListener)
    }


    init {
        setFocusChangeListener()



        binding.seekBar.isEnabled = true
        // Each key press on the bar moves it 10 * 1000 = 10_000 ms.
        binding.seekBar.setKeyTimeIncrement((10 * 1000L))
        // Register the scrub listener on the time bar
        binding.seekBar.addListener(ExoTimeBarListener(this))
    }

    /**
     * Declared after init, so it starts only once the listeners and the time bar are set up.
     */
    private var hideTimer: CountDownTimer = ExoInitialHideTimer().start()

    fun togglePlayback() {
        val player = playerController.player
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.play()
        }


        // Debug lines are built only when Logger.count() is positive.
        if (Logger.count() > 0) Logger.debug(playerController.media.id.toString(), null)

        if (Logger.count() > 0) Logger.debug(playerController.player?.currentTrackGroups?.length.toString(), null)


        // This loop needs a live player. The track group count is unwrapped with !!, so a null
        // player throws here after the null-safe toggle above has done nothing.
        for (i in 0 until playerController.player?.currentTrackGroups?.length!!) {

            // Logs each track group's index with its first format.
            if (Logger.count() > 0) Logger.debug(
                "$i -> ${playerController.player?.currentTrackGroups!!.get(i).getFormat(0)}", null
            )
        }


    }

    /**
     * Cancelling stops the countdown's ticks, which would otherwise show the bar again before
     * hiding it.
     */
    fun cancelHideTimer() {
        hideTimer.cancel()
        hide(binding.mediaControls)
    }

    fun isControlsVisible() = binding.mediaControls.visibility == View.VISIBLE

    fun seekTo(position: Long?) {
        // A null position throws here, whereas AndroidMediaPlayerController.seekTo passes null on.
        playerController.seekTo(position!!)
    }

    fun updateProgress(): Long {
        val currentDur = playerController.getCurrentPosition() ?: 0L
        val duration = playerController.getDuration() ?: 0L

        // A null position or duration (no player, as once it is released) counts as 0. The bar and
        // time labels are only updated when the duration is positive, so a zero duration leaves
        // them unchanged.
        if (duration > 0) {
            val pos = currentDur * 1000L / duration
            // Show the scrubber at full size
            binding.seekBar.showScrubber()
            // Position and duration are passed in ms, so 30_000 of 120_000 places the scrubber a
            // quarter of the way along the bar.
            binding.seekBar.setPosition(currentDur)
            binding.seekBar.setBufferedPosition(pos)
            binding.seekBar.setDuration(duration)
            binding.currentTime.text = TimeFormatter.format(currentDur)
            binding.totalTime.text = TimeFormatter.format(duration)
        }

        return currentDur
    }

    fun resetHideTimer(timeout: Int) {
        // Cancelling first leaves a single countdown in hideTimer, so an older one cannot hide the
        // bar during an interaction.
        hideTimer.cancel()
        if (isControlsVisible()) {
            updateProgress()
            show(binding.mediaControls)
        }

        // The length comes from timeoutMillis. Ticks each second refresh the time and keep the bar
        // shown, and onFinish hides it after five seconds.
        hideTimer = object : CountDownTimer(timeoutMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Errors reading progress are logged so the tick still shows the controls.
                    updateProgress()
                } catch (ex: Exception) {
                    Logger.error(ex)
                }
                show(binding.mediaControls)
            }

            override fun onFinish() {
                hide(binding.mediaControls)
            }
        }.start()

        show(binding.mediaControls)
    }

    override fun getCurrentPosition(): Long? = playerController.getCurrentPosition()
    override fun getDuration(): Long? = playerController.getDuration()

    fun replay() {
        // Pausing and then seeking to 0 leaves the player stopped at the start, with the play icon
        // set by updatePlayButton.
        playerController.player?.pause()
        playerController.seekTo(0)
        updatePlayButton()
        resetHideTimer(timeoutMillis)
    }

    /**
     * Its ticks only refresh progress. They lack the error catch and the re-show that the
     * resetHideTimer countdown has.
     */
    inner class ExoInitialHideTimer : CountDownTimer(timeoutMillis.toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateProgress()
        }

        override fun onFinish() {
            hide(binding.mediaControls)
        }

    }

    fun updatePlayButton() {
        // No player counts as not playing, so the play icon is used.
        val isPlaying = playerController.player?.isPlaying ?: false

        binding.playButton.setIconResource(
            when (isPlaying) {
                false -> R.drawable.ic_media_play
                true -> R.drawable.ic_media_pause
            }
        )
        // Focusing the play button triggers the focus listener, which shows its label.
        binding.playButton.requestFocus()
        resetHideTimer(timeoutMillis)
    }

}
