/*
 * Reacts to each portal login result by updating the profile stored in shared preferences and
 * steering the loading fragment. A success whose user status is not 0 rewrites the
 * "generalProfile" entry with the portal's credentials and url, then copies those values onto the
 * fragment. A refused or failed login marks that profile logged out, cancels the fragment's
 * loginJob and navigates to the login screen. Only after this handling is the result passed
 * downstream, and only when it is a success carrying a non-empty server url. Every branch except
 * loading first reads "generalProfile", so it must already hold JSON that decodes to a Profile.
 */
package com.jalvavia.mytv.ui.loading

import com.google.android.material.snackbar.Snackbar
import com.jalvavia.data.Status
import com.jalvavia.extension.addFragmentWithAnimation
import com.jalvavia.extension.formatValue
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.json
import com.jalvavia.formula.api.model.auth.FormulaAuth
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger
import result.LoginResult

// Handles each login result and passes on only successful ones that carry a server url.
class LoadingAuthFilterCollector<T>(
    val collector: FlowCollector<T>,
    val fragment: LoadingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only the outer type, so any element that is not a LoginResult throws
        // ClassCastException here.
        val loginResult = value as LoginResult<*>
        if (Logger.isLoggable() > 0) Logger.log("TXTX skip else", null)
        when (loginResult.status) {
            // Loading results change nothing, and the check at the end never forwards them.
            Status.LOADING -> if (Logger.isLoggable() > 0) Logger.d("Loading login..")
            Status.SUCCESS -> {
                val data = loginResult.data as FormulaAuth?
                // A user status of 0 means the portal refused the login
                if (data?.userInfo?.status != 0) {
                    // The current profile is decoded so that copy keeps its other fields; stored
                    // text that is not a valid Profile makes decodeFromString throw.
                    val profile = json.decodeFromString<Profile>(
                        fragment.requireContext().getSharedPreferences().getString(
                            "generalProfile",
                            ""
                        )!!
                    )
                    fragment.requireContext().getSharedPreferences().edit().putString(
                        "generalProfile",
                        json.encodeToString(
                            profile.copy(
                                username = data?.userInfo?.username.toString(),
                                password = data?.userInfo?.password.toString(),
                                url = "http://${data?.serverInfo?.url}",
                                extraInfo = formatValue(data?.userInfo?.extraInfo.toString()),
                                info = formatValue(data?.userInfo?.info.toString())
                            )
                        )
                    ).apply()
                    // Each fragment field is read back from the profile just saved; apply updates
                    // the in-memory preferences at once, so these reads already see the new
                    // values.
                    fragment.url = json.decodeFromString<Profile>(
                        fragment.requireContext().getSharedPreferences()
                            .getString("generalProfile", "")!!
                    ).url.toString()
                    fragment.username = json.decodeFromString<Profile>(
                        fragment.requireContext().getSharedPreferences()
                            .getString("generalProfile", "")!!
                    ).username.toString()
                    fragment.password = json.decodeFromString<Profile>(
                        fragment.requireContext().getSharedPreferences()
                            .getString("generalProfile", "")!!
                    ).password.toString()
                } else {
                    val profile = json.decodeFromString<Profile>(
                        fragment.requireContext().getSharedPreferences().getString(
                            "generalProfile",
                            ""
                        )!!
                    )
                    // The profile is decoded, marked logged out and saved whole, so its other
                    // fields are kept.
                    profile.isLogin = false
                    fragment.requireContext().getSharedPreferences().edit().putString(
                        "generalProfile",
                        json.encodeToString(profile)
                    ).apply()
                    // The login work is cancelled and the message is shown on the fragment's view
                    // before it moves to the login screen.
                    fragment.loginJob.cancel(null)
                    Snackbar.make(
                        fragment.requireView(),
                        "Your portal can't login! Please check your portal's info",
                        Snackbar.LENGTH_LONG
                    ).show()

                    fragment.addFragmentWithAnimation(R.id.action_loadingFragment_to_loginFragment)
                }
            }

            // An error takes the same steps as a refused login, except that the message is logged
            // and no snackbar is shown.
            Status.ERROR -> {
                Logger.e(loginResult.message)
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

        // This test runs after all the handling above, so the stored profile and the fragment
        // fields are already updated when the downstream collector gets the value; a success with
        // a null or empty server url is dropped.
        if (
            loginResult.status == Status.SUCCESS && (
                    (loginResult.data as FormulaAuth?)?.serverInfo?.url?.isNotEmpty() == true)
        ) {
            collector.emit(value)
        }
    }
}
