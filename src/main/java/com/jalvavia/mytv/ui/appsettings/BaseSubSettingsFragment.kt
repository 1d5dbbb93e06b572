/*
 * Fragment for the sub-settings dialog layout, with no view setup and a hidden title. Its only
 * state is a private cache map, which is emptied whenever its view is destroyed.
 */
package com.jalvavia.mytv.ui.appsettings

import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.databinding.DialogAppSubSettingsBinding
import com.jalvavia.mytv.formula.general.R

class BaseSubSettingsFragment : BaseSagaFragment<DialogAppSubSettingsBinding>(R.layout.dialog_app_sub_settings) {

    private var settingsCache: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()

    override fun onViewCreated() {
    }

    override fun isTitleVisible(): Boolean {
        return false
    }

    override fun clearCache() {
        settingsCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }


}
