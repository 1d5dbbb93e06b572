/*
 * Subclasses supply the navigation action ids, server type and list layout through abstract
 * values, which the public getters hand out. On view creation the hooks run in a fixed order, then
 * the stored profile list is observed and the login button is wired. ProfileVM is activity-scoped,
 * so the profile picked here is the same object other fragments of the activity see. Both
 * prepareNavigation and doLogin end in storeProfile, which writes the profile as JSON under
 * generalProfile, the key the movie and series screens read back.
 */
package com.jalvavia.mytv.ui.login

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentLoginBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.ProfileVM
import kotlinx.serialization.encodeToString
import profile.HorizontalProfileAdapter
import profile.ProfileAdapter

/**
 * Base of the login screens of a server type: it lists the saved profiles (FragmentObserver 0),
 * leads to the connection choice for a chosen profile and to adding a connection, and runs the
 * screen's model-view-intent hooks.
 */
abstract class BaseLoginFragment<B : ViewDataBinding> : BaseFragment<B>(R.layout.fragment_login) {

    abstract val choiceActionId: Int
    abstract val addConnectionActionId: Int
    abstract val serverType: ServerType
    abstract val listViewType: ListViewType

    /**
     * These are public Java fields and stay null until something assigns an adapter.
     */
    @JvmField var profileAdapter: ProfileAdapter? = null
    @JvmField var horizontalProfileAdapter: HorizontalProfileAdapter? = null

    private val profileViewModel: ProfileVM by activityViewModels()

    fun loginViewModel() = profileViewModel

    fun profileDisplayMode() = listViewType

    fun profileSelectedActionId() = choiceActionId

    fun primaryActionId() = addConnectionActionId

    /** A profile clicked in the row: chosen, then its connection choice opens. */
    val onProfileClick: (Profile) -> Unit = { profile ->
        profileViewModel.selectProfile(profile)
        navigate(profileSelectedActionId())
    }

    open fun observeEffects() {}
    open fun observeState() {}
    open fun setupObservers() {}
    open fun setupViews() {}

    /**
     * The subclass hooks run first, before the profile list and login button are wired. The cast
     * to FragmentLoginBinding throws ClassCastException unless the subclass binds that layout.
     */
    override fun onCreateViewExtra() {
        setupViews()
        setupObservers()
        observeState()
        observeEffects()
        profileViewModel.repository.dao.getProfiles().asLiveData().observe(viewLifecycleOwner, FragmentObserver(0, this))
        (binding as FragmentLoginBinding).loginButton.setOnClickListener(LoginClickListener(this, 1))
    }

    /** Stores the chosen profile as the one the app connects with. */
    fun prepareNavigation() {
        // With no profile selected, nothing is stored.
        profileViewModel.selectedProfile.value?.let { storeProfile(it) }
    }

    /** Stores the profile typed into the form as the one the app connects with. */
    fun doLogin() {
        val form = binding as FragmentLoginBinding
        // The profile's name is taken from the typed username, and its type is the subclass's
        // serverType.
        storeProfile(
            Profile(
                name = form.usernameInput.text.toString(), url = form.serverInput.text.toString(),
                username = form.usernameInput.text.toString(), password = form.passwordInput.text.toString(),
                type = serverType
            )
        )
    }

    /**
     * apply writes asynchronously, so the value is in memory at once and reaches disk later.
     */
    private fun storeProfile(profile: Profile) =
        sharedPreferences(requireContext()).edit().putString("generalProfile", json.encodeToString(profile)).apply()
}
