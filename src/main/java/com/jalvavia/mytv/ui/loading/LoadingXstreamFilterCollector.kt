/*
 * Handles Xtream login results for the loading fragment. A success stores the Auth on the fragment
 * and saves it as JSON under "xstreamAuth" in shared preferences. An error marks the stored
 * "generalProfile" logged out, cancels the fragment's loginJob and returns to the login screen.
 * Loading results are only logged, and only successes reach the downstream collector.
 */
package com.jalvavia.mytv.ui.loading

import android.content.SharedPreferences
import com.jalvavia.data.Status
import com.jalvavia.extension.addFragmentWithAnimation
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger
import result.LoginResult

// Stores a successful Xtream login and passes on only successful results.
class LoadingXstreamFilterCollector<T>(
    val collector: FlowCollector<T>,
    val fragment: LoadingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val loginResult = value as LoginResult<*>
        when (loginResult.status) {
            Status.LOADING -> if (Logger.isLoggable() > 0) Logger.d("Loading login..")
            Status.SUCCESS -> {
                if (Logger.isLoggable() > 0) Logger.d(loginResult.toString())
                // The !! requires a success to carry data; the value is set on the fragment first
                // and read back, so the saved JSON matches what the fragment holds.
                fragment.auth = loginResult.data!! as Auth
                val auth = fragment.auth
                val preferences: SharedPreferences = fragment.requireContext().getSharedPreferences()
                // apply writes to memory at once and to disk in the background, so emit does not
                // wait for the disk write.
                preferences.edit().putString(
                    "xstreamAuth",
                    json.encodeToString(auth)
                ).apply()
            }

            Status.ERROR -> {
                Logger.e(loginResult.message)
                // The stored text must decode to a Profile, or decodeFromString throws before
                // loginJob is cancelled or navigation happens.
                val profile = json.decodeFromString<Profile>(
                    fragment.requireContext().getSharedPreferences().getString(
                        "generalProfile",
                        ""
                    )!!
                )
                profile.isLogin = false
                fragment.requireContext().getSharedPreferences().edit().putString(
                    "generalProfile",
                    json.encodeToString(profile)
                ).apply()
                fragment.loginJob.cancel(null)
                fragment.addFragmentWithAnimation(R.id.action_loadingFragment_to_loginFragment)

            }
        }

        // A success is forwarded only after the Auth is set on the fragment and in preferences.
        if (loginResult.status == Status.SUCCESS) {
            collector.emit(value)
        }
    }
}
