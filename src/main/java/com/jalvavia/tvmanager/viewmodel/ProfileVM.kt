/*
 * Keeps the profile picked in a connection dialog. selectProfile writes it to LiveData on the main
 * thread, and every observer of selectedProfile then gets the latest choice. Nothing is selected
 * before the first call.
 */
package com.jalvavia.tvmanager.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ProfileRepository

/** Saved connections and the one chosen in the connection dialogs. */
class ProfileVM(val repository: ProfileRepository) : ViewModel() {
    private val selected = MutableLiveData<Profile>()
    val selectedProfile: LiveData<Profile> = selected

    fun selectProfile(profile: Profile) {
        selected.value = profile
    }
}
