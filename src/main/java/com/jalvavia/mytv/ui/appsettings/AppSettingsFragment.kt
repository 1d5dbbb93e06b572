/*
 * Opens a settings screen that keeps every setting type enabled and lists them in the order the
 * base fragment builds. After setup it logs the config and the built list, then on the main
 * dispatcher focuses the list and moves the selection. Its own cache map is emptied when the view
 * is destroyed.
 */
package com.jalvavia.mytv.ui.appsettings

import com.jalvavia.mytv.config.EditCategory
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.service.broadcast.InternetBroadcastReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class AppSettingsFragment : BaseSettingsFragment() {
    private var settingsCache: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
    private val internetBroadcastReceiver = InternetBroadcastReceiver()

    override fun registerSettings() {
        // These keys are already set to true by the base initSettings before it calls this method,
        // so each entry stays true and keeps its place in the map's order.
        enabledSettingTypes[TvMenuType::class.java.name] = true
        enabledSettingTypes[PlayerType::class.java.name] = true
        enabledSettingTypes[EditCategory::class.java.name] = true
    }

    override fun onViewCreated() {
        // Each log call checks that at least one log output is attached before writing.
        if (Logger.outputCount() > 0) {
            Logger.debug(appConfig.toString(), null)
        }
        if (Logger.outputCount() > 0) {
            Logger.setTag("AppSettingsFragment")
        }
        settingsList.forEach {
            if (Logger.outputCount() > 0) {
                Logger.debug("ORION -> $it", null)
            }
        }
        if (Logger.outputCount() > 0) {
            Logger.debug("Settings List Size -> ${settingsList.size}", null)
        }
        // Fails early if the adapter has not been created yet
        appSettingsAdapter
        fragmentScope.launch(Dispatchers.Main) {
            binding?.settingsListView?.requestFocus()
            // With all five types enabled the list runs TvMenuType, PlayerType, EditCategory,
            // ExitMenuType, PinSetting, so index 3 selects the exit menu item.
            binding?.settingsListView?.setSelection(3)
        }
    }

    override fun isTitleVisible(): Boolean {
        return false
    }

    override fun clearCache() {
        settingsCache.clear()
    }

    /**
     * super clears the base class's private cache, and this call clears this subclass's separate
     * cache map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
