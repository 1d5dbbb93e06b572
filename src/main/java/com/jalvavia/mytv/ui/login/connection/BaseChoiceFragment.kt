/*
 * A dialog base class that keeps the activity-wide selected profile in a field and wires up the
 * dialog's icons. Close dismisses the dialog, and edit and delete hand off to subclass hooks.
 * Confirm selects the profile, then dismisses once the device login flow emits.
 * saveSelectedProfile stores the profile as JSON in app preferences, so the field must already be
 * set.
 */
package com.jalvavia.mytv.ui.login.connection

import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.device.viewmodel.DeviceVM
import com.jalvavia.extension.appPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FragmentPortalChoiceBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.viewmodel.ProfileVM
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

abstract class BaseChoiceFragment : BaseDialogFragment<FragmentPortalChoiceBinding>(R.layout.fragment_portal_choice) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val profileViewModel: ProfileVM by activityViewModels()
    val deviceViewModel: DeviceVM by activityViewModels()

    /**
     * Set only by the observer in onViewCreatedExtra; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedProfile: Profile


    final override fun onViewCreatedExtra() {

        profileViewModel.selectedProfile.observe(viewLifecycleOwner) { profile ->
            selectedProfile = profile
        }

        binding!!.imgClose.setOnClickListener { dismiss() }
        binding!!.imgEdit.setOnClickListener { setupAdapter() }
        binding!!.imgDelete.setOnClickListener { observeData() }
        binding!!.imgChecked.setOnClickListener {
            profileViewModel.selectProfile(selectedProfile)
            uiScope.launch {
                // close the dialog once the device responds for the chosen profile
                deviceViewModel.login(selectedProfile).collect {
                    dismiss()
                }
            }
        }
    }

    abstract fun setupAdapter()
    abstract fun observeData()
    abstract fun getLayoutResId(): Int

    fun saveSelectedProfile() {
        val profile = selectedProfile
        // This sets the flag on the same profile object the field holds, so the change is visible
        // everywhere that object is referenced, not only in the saved JSON.
        profile.isEnableToChoose = true

        val generalPrefs = requireContext().appPreferences()
        val serializedProfile = json.encodeToString(profile)
        generalPrefs.edit().putString("generalProfile", serializedProfile).apply()
    }
}
