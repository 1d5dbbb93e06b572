/*
 * Drives an on-screen control bar for a SeekController-backed player. It toggles and seeks
 * playback, mirrors the position onto a 0..1000 seek bar with time labels, and hides the controls
 * after a countdown. Construction first wires one shared focus listener onto ten control views,
 * then starts an initial five-second timer. Each later action replaces that timer through
 * resetHideTimer, so hideTimer holds the one live countdown. The focus listener labels the focused
 * control and re-anchors the label above it.
 */
package com.jalvavia.mytv.player

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.AndroidPlayerControlsBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.player.PlayerProgress
import controls.PlayerControls
import controls.TimeFormatter
import logging.Logger
import mediaplayer.SeekController

class AndroidMediaPlayerController(
    val player: SeekController,
    val binding: AndroidPlayerControlsBinding,
    val fragmentManager: FragmentManager,
) : PlayerProgress, PlayerControls, TimeFormatter {

    /**
     * Milliseconds for every hide countdown. It must stay declared above hideTimer: Kotlin runs
     * initializers in order, and the initial timer reads this value during construction.
     */
    val timeoutMillis = 5_000

    private fun setFocusChangeListener() {
        // One lambda serves all ten controls and switches on the view id, so a new control needs
        // both an id branch here and a registration below.
        val focusChangeListener = {v: View, hasFocus:Boolean ->
            if (hasFocus) {
                show(binding.infoText)
                v.animate().scaleX(1.0f).scaleY(1.0f).start()
                // Ids with no branch keep whatever text the label showed last.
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
                        binding.infoText.text = v.context.getString(R.string.sizes)

                    }
                    R.id.info -> {
                        binding.infoText.text = v.context.getString(R.string.info)
                    }
                }
                // Anchor the info text to the focused view
                val lp = binding.container.findViewById<AppCompatTextView>(R.id.info_text)
                    .layoutParams as ConstraintLayout.LayoutParams
                // Start, end and left constraints to the focused view centre the label
                // horizontally over it, and bottomToTop puts its bottom edge at the view's top.
                lp.startToStart = v.id
                lp.endToEnd = v.id
                lp.bottomToTop = v.id
                lp.leftToLeft = v.id
                // Assigning the params back makes the changed constraints apply on the next layout
                // pass.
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


    /**
     * This runs before hideTimer below is initialized, so the listeners are in place when the
     * initial countdown starts.
     */
    init {
        setFocusChangeListener()

        binding.seekBar.isEnabled = true
    }

    /**
     * Starts counting as soon as the controller is built. resetHideTimer cancels and replaces it,
     * so only the current countdown can hide the controls.
     */
    private var hideTimer: CountDownTimer = InitialHideTimer().start()

    fun togglePlayback() {
        // With no media player, both branches do nothing because each call goes through the
        // null-safe operator.
        val player = player.mediaPlayer
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.start()
        }
    }

    fun seekTo(position: Long?) {
        player.seekTo(position)
    }

    /**
     * The seek bar uses a 0..1000 scale. A null position or duration (no player yet) counts as 0.
     * A zero duration skips the bar update to avoid dividing by zero, but the labels are still
     * written.
     */
    fun updateProgress(): Long {
        val currentDur = player.getCurrentPosition() ?: 0L
        val duration = player.getDuration() ?: 0L

        if (duration > 0) {
            // Multiplying before dividing keeps precision in integer math: 30_000 ms of 120_000 ms
            // gives 30_000 * 1000 / 120_000 = 250.
            val pos = currentDur * 1000L / duration
            binding.seekBar.progress = pos.toInt()
        }

        binding.currentTime.text = TimeFormatter.format(currentDur)
        binding.totalTime.text = TimeFormatter.format(duration)

        return currentDur
    }

    fun resetHideTimer(timeout: Int) {


        // Cancelling first stops the previous countdown from hiding the controls while the new one
        // runs.
        hideTimer.cancel()
        // If the controls are already on screen, their time labels are refreshed at once instead
        // of waiting for the first tick.
        if (binding.mediaControls.visibility == View.VISIBLE) {
            updateProgress()
            show(binding.mediaControls)
        }

        // The length comes from timeoutMillis. The timer ticks once a second for five seconds,
        // then onFinish hides the bar.
        hideTimer = object : CountDownTimer(timeoutMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A failing progress read is logged rather than thrown, so the tick still keeps
                // the controls shown.
                try {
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

    override fun getCurrentPosition(): Long? = player.getCurrentPosition()
    override fun getDuration(): Long? = player.getDuration()

    fun replay() {
        // Pausing before seeking to zero leaves playback stopped at the start, and
        // updatePlayButton then shows the play icon.
        player.mediaPlayer?.pause()
        player.seekTo(0)
        updatePlayButton()
        resetHideTimer(timeoutMillis)
    }

    /**
     * Unlike the timer built in resetHideTimer, its ticks neither catch exceptions nor re-show the
     * controls. It only refreshes progress and hides the controls when the five seconds end.
     */
    inner class InitialHideTimer : CountDownTimer(timeoutMillis.toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateProgress()
        }

        override fun onFinish() {
            hide(binding.mediaControls)
        }

    }

    fun updatePlayButton() {
        // A missing media player counts as not playing, so the play icon is chosen.
        val isPlaying = player.mediaPlayer?.isPlaying ?: false

        binding.playButton.setIconResource(
            when (isPlaying) {
                false -> R.drawable.ic_media_play
                true -> R.drawable.ic_media_pause
            }
        )
        // Moving focus to the play button fires the focus listener, which shows that button's
        // label above it.
        binding.playButton.requestFocus()
        resetHideTimer(timeoutMillis)
    }

}
