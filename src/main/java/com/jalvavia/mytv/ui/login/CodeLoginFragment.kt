/*
 * A click sends the typed code through DeviceVM's repository and observes the answer for the
 * view's lifetime. saveProfile then stores the profile in the database and in preferences before
 * opening the loading screen. Both view models here are fragment-scoped, not shared with the
 * activity.
 */
package com.jalvavia.mytv.ui.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.jalvavia.device.viewmodel.DeviceVM
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentCodeLoginBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * The activation-code login: the code goes to the provider's backend, and FragmentObserver 1
 * turns its answer into a saved profile or a message.
 */
@AndroidEntryPoint
class CodeLoginFragment : Hilt_CodeLoginFragment<FragmentCodeLoginBinding>(R.layout.fragment_code_login) {

    private val deviceViewModel: DeviceVM by viewModels()
    private val profileViewModel: ProfileVM by viewModels()

    override fun onViewCreatedExtra() {
        // Focus starts on the code field so that input goes there first.
        binding.codeInput.requestFocus()
        binding.loginButton.setOnClickListener {
            deviceViewModel.repository.codeLogin(binding.codeInput.text.toString()).asLiveData()
                .observe(viewLifecycleOwner, FragmentObserver(1, this))
        }
    }

    /** Saves the profile the code stands for as the one to connect with and opens it. */
    fun saveProfile(profile: Profile) {
        // The steps run in order in one coroutine, so navigation happens only after the profile is
        // in the database and in preferences.
        lifecycleScope.launch {
            profileViewModel.repository.dao.saveProfile(profile)
            sharedPreferences(requireContext()).edit().putString("generalProfile", json.encodeToString(profile)).apply()
            navigate(R.id.action_codeLoginFragment_to_directLoadingFragment)
        }
    }
}
