/*
 * Builds the settings screen. It fills the settings list with two fixed items through one
 * SettingsAdapter and turns off back navigation. It wires the three tab buttons to click
 * listeners, each given a number and this fragment. Finally it clicks the general button, so that
 * tab starts out selected.
 */
package com.jalvavia.mytv.ui.settings

import adapter.SettingsAdapter
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.databinding.FragmentSettingsBinding
import com.jalvavia.mytv.formula.general.R
import app.ui.listeners.DispatchClickListener
import app.ui.listener.ActionClickListener
import app.ui.listener.SelectionClickListener
import model.SettingItem
import logging.Logger

class SettingsFragment : BaseSagaFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    final override fun allowsBackNavigation(): Boolean = false

    override fun setupViews() {
        val ad = SettingsAdapter(
            requireContext(), arrayListOf(
                SettingItem("EPG"),
                SettingItem("Category\n DENEME")
            )
        )

        // The same adapter object goes to both setAdapter and setup, in that order.
        binding?.settingsList?.setAdapter(ad)
        binding?.settingsList?.setup(ad)

        // The current index is only written to the log when Logger.count() is positive.
        if (Logger.count() > 0) {
            Logger.debug(currentIndex().toString(), null)
        }
        binding?.buttonGeneral?.setOnClickListener(SelectionClickListener(10, this))
        binding?.buttonTv?.setOnClickListener(ActionClickListener(8, this))
        binding?.buttonMovie?.setOnClickListener(DispatchClickListener(8, this))
        // Select the first tab when the screen opens
        binding?.buttonGeneral?.performClick()
    }

    companion object {
        private const val initialIndex = 0
    }

}
