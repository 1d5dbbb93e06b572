/*
 * Fills the account dialog for both dialog classes through one shared function: it reads the
 * stored profile and, when present, the stored Xtream login, and writes the name, connection and
 * status lines into the binding.
 */
package com.jalvavia.mytv.ui.userinfo

import androidx.fragment.app.DialogFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentUserInfoBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.auth.Auth
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** The account dialog of the TV left menu: the stored connection and its subscription. */
class UserInfoFragment : Hilt_UserInfoFragment<FragmentUserInfoBinding>() {

    override fun setupViews() = showUserInfo(this, binding)
}

/** The Stalker portal's account dialog: the same lines. */
class StalkerUserInfoFragment : Hilt_StalkerUserInfoFragment<FragmentUserInfoBinding>() {

    override fun setupViews() = showUserInfo(this, binding)
}

fun showUserInfo(dialog: DialogFragment, binding: FragmentUserInfoBinding) {
    with(dialog) {
        val prefs = sharedPreferences(requireContext())
        val profile = json.decodeFromString<Profile>(prefs.getString("generalProfile", "")!!)
        // A missing or unreadable login only leaves user null, so status and expiry both show "-".
        val user = runCatching { json.decodeFromString<Auth>(prefs.getString("xstreamAuth", "")!!).userInfo }.getOrNull()
        // expDate is read as epoch seconds and shown as a date in the device's zone; text that
        // isn't a whole number gives "-".
        val expiry = user?.expDate?.toLongOrNull()?.let { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate() }
        binding.nameText.text = profile.name
        binding.userText.text = getString(R.string.user_info, profile.username, profile.url)
        binding.statusText.text = getString(R.string.user_status, user?.status ?: "-", expiry?.toString() ?: "-")
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
