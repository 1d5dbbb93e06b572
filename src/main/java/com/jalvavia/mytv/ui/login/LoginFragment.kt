/*
 * Sets up a login screen for the FORMULA server type. It hands two navigation action ids, a list
 * view type and the server type to the generated Hilt base class. When the view is created, it
 * requests navigation to the code login destination and then makes the five input and button views
 * focusable.
 */
package com.jalvavia.mytv.ui.login

import android.os.Bundle
import android.view.View
import com.jalvavia.extension.navigateTo
import com.jalvavia.extension.setupFocusable
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.manage.ServerType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Action ids come from the generated R class and reach the base class only through these
     * overrides.
     */
    override val choiceActionId: Int = R.id.action_loginFragment_to_formulaConnectionChoiceFragment

    override val addConnectionActionId: Int = R.id.action_loginFragment_to_formulaConnectionAddFragment

    /**
     * This is a getter rather than a stored value, and it always returns FORMULA.
     */
    override val serverType: ServerType
        get() = ServerType.FORMULA

    override val listViewType: ListViewType = ListViewTypes.DEFAULT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class has finished its own view setup
        // before navigation is requested.
        navigateTo(R.id.action_loginFragment_to_codeLoginFragment)
        binding.usernameInput.setupFocusable()
        binding.loginButton.setupFocusable()
        binding.serverInput.setupFocusable()
        binding.passwordInput.setupFocusable()
        binding.visibilityToggle.setupFocusable()
    }

    override fun observeEffects() {
    }

    override fun observeState() {
    }

    override fun setupListeners() {

    }

    override fun setupObservers() {
    }

    override fun setupViews() {
    }
}
