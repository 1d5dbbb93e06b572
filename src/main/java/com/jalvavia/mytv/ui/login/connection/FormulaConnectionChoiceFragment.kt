package com.jalvavia.mytv.ui.login.connection

import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.LiveDataObserver

/** The login screen's connection choice for a chosen profile, shown as a dialog. */
class FormulaConnectionChoiceFragment : BaseChoiceFragment() {

    /** Edit: the chosen profile becomes the stored one, which the login screen shows. */
    override fun setupAdapter() {
        saveSelectedProfile()
        dismiss()
    }

    /** Follows the chosen profile, its extra panel shown as the profile asks. */
    override fun observeData() = profileViewModel.selectedProfile.observe(viewLifecycleOwner, LiveDataObserver(1, this))

    override fun getLayoutResId() = R.layout.fragment_portal_choice
}
