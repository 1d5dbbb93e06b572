/*
 * Receives connectivity broadcasts and writes one debug line saying whether a default network
 * exists. It stores nothing and changes no state, so registering it only adds log output.
 */
package com.jalvavia.mytv.service.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import logging.Logger

/** Logs whether the device is online when the connectivity changes. */
class InternetBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        Logger.debug("Internet available: ${manager.activeNetwork != null}", null)
    }
}
