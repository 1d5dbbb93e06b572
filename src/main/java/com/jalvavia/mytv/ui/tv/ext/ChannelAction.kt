/*
 * Shows a short snackbar naming the channel after it is locked or unlocked.
 */
package com.jalvavia.mytv.ui.tv.ext

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Channel

/**
 * Each type carries the string resource that formats the message, with the channel name as its
 * argument.
 */
enum class ChannelActionType(val messageResId: Int) {
    LOCK_CHANNEL(R.string.channel_locked), UNLOCK_CHANNEL(R.string.channel_unlocked)
}

/** Tells the user what was done to [channel]. */
fun Fragment.notifyChannelAction(type: ChannelActionType, channel: Channel) {
    Snackbar.make(requireView(), getString(type.messageResId, channel.name), Snackbar.LENGTH_SHORT).show()
}
