/*
 * Answers whether the device has a default network by asking ConnectivityManager. A missing
 * manager counts as not connected, and having a network does not prove it reaches the internet.
 */
package com.jalvavia.mytv.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel

/** Whether the device has a network, for the TV screen's info bar. */
class NetworkViewModel(private val context: Context) : ViewModel() {
    fun isConnected(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
}
