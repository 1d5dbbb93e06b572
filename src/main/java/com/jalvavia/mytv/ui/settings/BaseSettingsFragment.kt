/*
 * Abstract fragment that binds BaseSagaFragment to the settings layout and its generated binding,
 * and adds nothing else.
 */
package com.jalvavia.mytv.ui.settings

import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.databinding.FragmentSettingsBinding
import com.jalvavia.mytv.formula.general.R

abstract class BaseSettingsFragment : BaseSagaFragment<FragmentSettingsBinding>(R.layout.fragment_settings)
