/*
 * Ties the player to a lifecycle: every start builds it again and every stop frees it, so it
 * exists only while started.
 */
package com.jalvavia.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import smartplayer.SmartExoPlayer

/** Builds the player when the view starts and releases it when the view stops. */
class PlayerLifecycleHandler(private val player: SmartExoPlayer) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = player.initialize()

    override fun onStop(owner: LifecycleOwner) = player.release()
}
