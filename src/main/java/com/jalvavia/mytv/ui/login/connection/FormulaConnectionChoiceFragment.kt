/*
 * The base's hooks are given edit and delete meanings here. Edit stores the selected profile and
 * closes the dialog; delete removes the profile from the database and only then closes the dialog.
 */
package com.jalvavia.mytv.ui.login.connection

import androidx.lifecycle.lifecycleScope
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.LiveDataObserver
import kotlinx.coroutines.launch

/** The login screen's connection choice for a chosen profile, shown as a dialog. */
class FormulaConnectionChoiceFragment : BaseChoiceFragment() {

    /** Follows the chosen profile, its extra panel shown as the profile asks. */
    override fun onPopulate() = profileViewModel.selectedProfile.observe(viewLifecycleOwner, LiveDataObserver(1, this))

    /** Edit: the chosen profile becomes the stored one, which the login screen shows. */
    override fun setupAdapter() {
        saveSelectedProfile()
        dismiss()
    }

    /** Delete: the chosen profile leaves the saved ones, and so the login screen's list. */
    override fun observeData() {
        lifecycleScope.launch {
            // Dismissal waits for the delete to finish; if the delete throws, the dialog stays
            // open.
            profileViewModel.repository.dao.deleteProfile(selectedProfile)
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.fragment_portal_choice
}
