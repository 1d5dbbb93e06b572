/*
 * Drives a TV login screen that shows the app version, the device address and the profile stored
 * as JSON under "generalProfile" in shared preferences, and may jump straight to a loading screen
 * when that profile asks for direct login. The connection view model's state delivers a profile on
 * success, which connect saves, connects, stores back into preferences and then navigates on. The
 * select button collects the "living" connection flow and shows the first connection's name and
 * expiry. Each step decodes the stored profile on its own, so a missing or malformed profile only
 * cancels the step where decoding fails.
 */
package com.jalvavia.mytv.ui.login

import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.data.Status
import com.jalvavia.device.viewmodel.DeviceVM
import com.jalvavia.extension.getFlag
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.FormulaXtreamLoginBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.login.connection.FormulaXtreamConnectionVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger
import kotlin.random.Random

/**
 * Login fragment whose device info comes from Hilt injection and whose three view models are
 * scoped to this fragment.
 */
@AndroidEntryPoint
class FormulaXtreamLoginFragment : Hilt_FormulaXtreamLoginFragment<FormulaXtreamLoginBinding>(R.layout.fragment_formula_xtream_login) {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val profileViewModel: ProfileVM by viewModels()
    private val deviceViewModel: DeviceVM by viewModels()
    private val connectionViewModel: FormulaXtreamConnectionVM by viewModels()

    /**
     * Only the back key is handled: it marks the exit as requested before showing the exit dialog
     * under the "simpleExit" tag, and every other key is ignored.
     */
    override fun onKeyEvent(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                isExitRequested = true
                val dialog = SimpleExitDialog()
                dialog.show(parentFragmentManager, "simpleExit")
            }

            else -> {}
        }
    }

    override fun setupViews() {
        dataBinding.versionText.text = deviceInfo.versionName
        dataBinding.macAddressText.text = deviceInfo.macAddressOriginal
        try {
            // A decode failure, or a null isDirectLogin hitting the !! below, lands in the catch,
            // so no navigation happens and the rest of setupViews still runs.
            val profile =
                json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!)

            if (profile.isDirectLogin!!) {
                // The "needRefresh" flag picks the full loading screen over the direct one.
                if (getFlag(requireContext(), "needRefresh"))
                    navigate(R.id.action_formulaXtreamLoginFragment_to_loadingFragment)
                else
                    navigate(R.id.action_formulaXtreamLoginFragment_to_directLoadingFragment)
            }
        } catch (e: Exception) {
            // The exception is logged only when the logger already holds entries.
            if (Logger.count() > 0) {
                Logger.log("There is no active connection: ${e.message}", null)
            }
        }

        try {
            val profile =
                json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!)

            // A null isActive counts as inactive and hides the login button.
            if (profile.isActive == true) {
                dataBinding.loginButton.show()
            } else {
                dataBinding.loginButton.hide()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }

        // The profile is decoded once per field, and a failure on the name leaves the expiry text
        // unset.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                dataBinding.nameText.text =
                    json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!).name
                dataBinding.expiryText.text =
                    json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!).expireDate
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        dataBinding.loginButton.setOnClickListener {
            navigate(R.id.action_formulaXtreamLoginFragment_to_loadingFragment)
        }

        dataBinding.viewModel = connectionViewModel
        // Random(0) has a fixed seed, so the same number is appended on every call.
        connectionViewModel.message.value = "Living Connection ${Random(0).nextInt()}"
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // success with null data and any other status do nothing.
        connectionViewModel.state.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let { profile -> connect(profile) }

                Status.ERROR -> Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT).show()

                else -> {}
            }
        }

        dataBinding.selectButton.setOnClickListener {
            lifecycleScope.launch {
                // Each click starts a new collector in the fragment's scope, and it keeps running
                // until the flow completes or the scope ends.
                deviceViewModel.repository.connectionFlow("living").collect { uiState ->
                    when (uiState.status) {
                        Status.LOADING -> {
                            Snackbar.make(requireView(), "Checking Server...", Snackbar.LENGTH_SHORT)
                                .show()
                        }

                        Status.SUCCESS -> {
                            // Only the first connection is shown. A null or empty list leaves both
                            // fields blank through the null-safe calls.
                            val connection = uiState.data?.data?.firstOrNull()

                            launch {
                                // The fields are cleared first, so a missing connection leaves
                                // them empty rather than showing the stored profile.
                                dataBinding.nameText.text = ""
                                dataBinding.expiryText.text = ""

                                dataBinding.nameText.text = connection?.name
                                dataBinding.expiryText.text = connection?.expireDate
                            }

                            Snackbar.make(requireView(), "Restore successful...", Snackbar.LENGTH_SHORT)
                                .show()
                        }

                        Status.ERROR -> {
                            Snackbar.make(
                                requireView(),
                                "Something goes wrong... Error: ${uiState.error?.message}",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clicking the select button runs the same restore path as a user press.
     */
    companion object {
        /** The restore of the connection, as the select button starts it. */
        fun restoreConnection(fragment: FormulaXtreamLoginFragment) = fragment.binding.selectButton.performClick()
    }

    /**
     * The order matters: the profile is saved to the DAO, then collect() suspends until the
     * connect flow completes, and only then is the profile written to preferences and the screen
     * left. An exception in any step skips all later ones.
     */
    fun connect(profile: Profile) {
        lifecycleScope.launch {
            profileViewModel.repository.dao.saveProfile(profile)
            deviceViewModel.repository.connect(profile).collect()

            sharedPreferences(requireContext()).edit()
                .putString("generalProfile", json.encodeToString(profile)).apply()

            navigate(R.id.action_formulaXtreamLoginFragment_to_loadingFragment)
        }
    }
}
