/*
 * Menu-style settings screen that inflates fragment_menu_style and reports through hasCustomMenu
 * that it has no custom menu.
 */
package com.jalvavia.mytv.ui.settings.screens

import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.databinding.FragmentMenuStyleBinding
import com.jalvavia.mytv.formula.general.R

class MenuStyleFragment : BaseSagaFragment<FragmentMenuStyleBinding>(R.layout.fragment_menu_style) {

    override fun hasCustomMenu(): Boolean = false

}
