/*
 * Lets screens start a profile's login through the repository this view model holds; the result is
 * whatever the repository's login returns.
 */
package com.jalvavia.device.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.device.repository.DeviceRepository
import com.jalvavia.tvmanager.data.Profile

/** The device's sign-in with the provider's backend. */
class DeviceVM(val repository: DeviceRepository) : ViewModel() {
    fun login(profile: Profile) = repository.login(profile)
}
