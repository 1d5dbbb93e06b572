/*
 * Builds the app settings list and its sub-option dialog on top of a base fragment, keeping the
 * chosen options as a JSON AppConfig in shared preferences. initSettings fills enabledSettingTypes
 * with defaults, lets the subclass adjust them, and then loadSettings decodes the config and
 * builds one item per enabled type. Clicking an item either navigates away or opens a dialog of
 * that item's values. Picking a value writes an updated config back, then reloads the whole list
 * from preferences and hides the dialog. Several lateinit fields are set only by loadSettings or
 * by a click, so the listeners depend on that order.
 */
package com.jalvavia.mytv.ui.appsettings

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.edit
import com.jalvavia.extension.jsonSerializer
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.EditCategory
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.PinSetting
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.databinding.DialogAppSubSettingsBinding
import com.jalvavia.mytv.databinding.FragmentAppSettingsBinding
import com.jalvavia.mytv.ui.appsettings.pin.ChangePinDialogFragment
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.mytv.formula.general.R
import app.settings.adapter.AppSettingsAdapter
import app.settings.adapter.SubSettingsAdapter
import app.settings.model.AppSettingsItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger

abstract class BaseSettingsFragment : BaseSagaFragment<FragmentAppSettingsBinding>(R.layout.fragment_app_settings) {

    /**
     * Runs after the defaults are stored, so a subclass can overwrite an entry; a type set to
     * false is left out of the list.
     */
    abstract fun registerSettings()

    private lateinit var tvMenuTypeItem: AppSettingsItem
    private lateinit var playerTypeItem: AppSettingsItem
    private lateinit var editCategories: AppSettingsItem
    private lateinit var exitMenuTypeItem: AppSettingsItem
    private lateinit var changePinItem: AppSettingsItem
    /**
     * Set on each main-list click and read again to pick the dialog's values.
     */
    private var selectedItem: AppSettingsItem? = null
    /**
     * Created anew on each non-navigating click; the sub-option listener hides it, so that
     * listener relies on a prior click.
     */
    private lateinit var subSettingsDialog: Dialog
    /**
     * Replaced with a new instance on every loadSettings.
     */
    lateinit var appSettingsAdapter: AppSettingsAdapter
    private lateinit var appSubSettingsAdapter: SubSettingsAdapter
    private var settingsCache: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()

    // Setting types keyed by class name; only enabled ones are listed
    val enabledSettingTypes = LinkedHashMap<String, Boolean>()
    /**
     * Holds only enabled items, ordered by the insertion order of enabledSettingTypes.
     */
    val settingsList = ArrayList<AppSettingsItem>()

    /**
     * The order matters: defaults first, then the subclass hook, then loadSettings, which reads
     * the finished map.
     */
    override fun initSettings() {
        enabledSettingTypes[TvMenuType::class.java.name] = true
        enabledSettingTypes[PlayerType::class.java.name] = true
        enabledSettingTypes[EditCategory::class.java.name] = true
        enabledSettingTypes[ExitMenuType::class.java.name] = true
        enabledSettingTypes[PinSetting::class.java.name] = true
        registerSettings()
        loadSettings()
    }

    private fun loadSettings() {
        settingsList.clear()
        val finalList = arrayListOf<AppSettingsItem>()

        val context = requireContext()
        // An empty stored string or invalid JSON throws and falls to the catch. A decoded config
        // with no tvConfig is swapped for a default in memory only.
        val config = try {
            val appConfig = jsonSerializer.decodeFromString<AppConfig>(
                context.sharedPreferences().getString("appConfig", "")!!,
            )
            if (appConfig.tvConfig == null) {
                AppConfig()
            } else{
                appConfig
            }
        } catch (e: Exception) {
            // On a decode failure the default config is also written back, so the next load finds
            // valid JSON.
            Logger.error(e)
            val defaultConfig = AppConfig()
            context.sharedPreferences().edit {
                putString("appConfig", jsonSerializer.encodeToString(defaultConfig))
            }
            defaultConfig
        }
        appConfig = config


        tvMenuTypeItem = AppSettingsItem(
            icon = R.drawable.ic_channels,
            nameResId = R.string.tv_channel_options,
            selectedValue = appConfig.tvConfig?.tvMenuType?.titleResId,
            typeKey = TvMenuType::class.java.name,
            valueList = TvMenuType.values().toList(),
            explanationResId = R.string.tv_channel_options_explanation
        )

        playerTypeItem = AppSettingsItem(
            icon = R.drawable.ic_media_player,
            nameResId = R.string.player_options,
            selectedValue = appConfig.tvConfig?.playerType?.titleResId,
            typeKey = PlayerType::class.java.name,
            valueList = PlayerType.values().toList(),
            explanationResId = R.string.player_options_explanation
        )
        editCategories = AppSettingsItem(
            icon = R.drawable.ic_edit,
            nameResId = R.string.edit_categories,
            explanationResId =  R.string.edit_category_explanation,
            selectedValue = R.string.edit_category_explanation,
            typeKey = EditCategory::class.java.name,
            valueList = EditCategory.values().toList(),
        )

        exitMenuTypeItem = AppSettingsItem(
            icon = R.drawable.ic_exit,
            nameResId = R.string.exit_menu,
            selectedValue = appConfig.tvConfig?.exitMenuType?.titleResId,
            typeKey = ExitMenuType::class.java.name,
            valueList = ExitMenuType.values().toList(),
            explanationResId = R.string.exit_menu_explanation
        )

        changePinItem = AppSettingsItem(
            icon = R.drawable.ic_lock,
            nameResId = R.string.change_pin,
            selectedValue = appConfig.tvConfig?.pinSetting?.titleResId,
            typeKey = PinSetting::class.java.name,
            valueList = PinSetting.values().toList(),
            explanationResId = R.string.change_pin
        )

        val allItems = arrayListOf<AppSettingsItem>().apply {
            add(tvMenuTypeItem)
            add(playerTypeItem)
            add(editCategories)
            add(exitMenuTypeItem)
            add(changePinItem)
        }

        // The outer loop runs over the map, so the order comes from enabledSettingTypes rather
        // than from allItems. Disabled types and keys that match no item add nothing. With the
        // five defaults all true, the list is TvMenu, Player, EditCategory, ExitMenu, Pin.
        for ((typeName, isEnabled) in enabledSettingTypes) {
            allItems.forEach { item ->
                if (item.typeKey == typeName && isEnabled) {
                    finalList.add(item)
                }
            }
        }
        settingsList.addAll(finalList)

        // Each reload makes a new adapter and attaches it to the list view.
        appSettingsAdapter = AppSettingsAdapter(requireContext(), settingsList).also {
            binding?.settingsListView?.adapter = it
        }
        binding?.settingsListView?.run {
            // The general profile's id, as a string, keys the list's saved position, and the
            // selection is then restored to that saved index.
            val profileJson = requireContext().sharedPreferences().getString("generalProfile", "")!!
            setListeners(
                onItemSelectedListener = onSelectedSettingsListener,
                onClickListener = onClickSettingsListener,
                positionKey = jsonSerializer.decodeFromString<Profile>(profileJson).id.toString(),
            )
            this.setSelection(this.saveLastPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        settingsCache.clear()
    }

    /**
     * Edit categories is matched by its name resource and opens another screen. Every other item
     * opens a dialog listing its valueList.
     */
    private val onClickSettingsListener: (Int) -> Unit = { position ->
        selectedItem = appSettingsAdapter.getItem(position)
        when (selectedItem?.nameResId) {
            R.string.edit_categories -> {
                navigate(R.id.action_appSettingsFragment_to_settingsFragment)
            }
            else -> {
                subSettingsDialog = Dialog(requireContext(), R.style.DialogTheme)
                val bottomSheetSubSettings = DialogAppSubSettingsBinding.inflate(
                    LayoutInflater.from(requireContext())
                )
                subSettingsDialog.setContentView(bottomSheetSubSettings.root)
                subSettingsDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                // The values come from the clicked item, for example every PlayerType for the
                // player item.
                appSubSettingsAdapter = SubSettingsAdapter(
                    requireContext(),
                    selectedItem?.valueList!!
                )
                bottomSheetSubSettings.subSettingsList.adapter = appSubSettingsAdapter
                val profileJson = requireContext().sharedPreferences().getString("generalProfile", "")!!
                // This uses the same profile-id position key as the main list but passes no
                // selection listener.
                bottomSheetSubSettings.subSettingsList.setListeners(
                    onClickListener = onClickSubSettingsListener,
                    positionKey = jsonSerializer.decodeFromString<Profile>(profileJson).id.toString(),
                )
                bottomSheetSubSettings.subSettingsList.setSelection(bottomSheetSubSettings.subSettingsList.saveLastPosition)
                subSettingsDialog.show()
            }
        }
    }

    /**
     * Moving the highlight binds the item and a context to the layout, so the details area follows
     * the selection.
     */
    private val onSelectedSettingsListener: (Int) -> Unit = { position ->
        val item = appSettingsAdapter.getItem(position)
        binding?.setContext(requireContext())
        binding?.setItem(item)
    }


    /**
     * The chosen value's runtime type decides which tvConfig field is copied. copy on a null
     * tvConfig yields null, and the PIN and unmatched cases also yield null, leaving tvConfig as
     * it is. After that the config is written to preferences, loadSettings rebuilds the list from
     * what was saved, and the dialog is hidden.
     */
    private val onClickSubSettingsListener: (Int) -> Unit = { position ->
        val item = appSubSettingsAdapter.getItem(position)
        val config = when(item) {
            is PlayerType -> appConfig.tvConfig?.copy(playerType = item)
            is TvMenuType -> appConfig.tvConfig?.copy(tvMenuType = item)
            is ExitMenuType -> appConfig.tvConfig?.copy(exitMenuType = item)
            is PinSetting  -> {
                // The PIN option changes no config and only opens a PIN dialog whose callback
                // toasts the entered value.
                ChangePinDialogFragment().apply {
                    this.onPinEntered = { pin ->
                        Toast.makeText(
                            this@BaseSettingsFragment.requireContext(),
                            "${this@BaseSettingsFragment.getString(R.string.new_pin)}: $pin",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }.show(parentFragmentManager, "change_pin")
                null
            }
            else -> {
                if (Logger.outputCount() > 0) {
                    Logger.debug("Another options", null)
                }
                null
            }
        }
        requireContext().sharedPreferences().edit {
            // Options that do not change the TV config keep the current one
            putString("appConfig", jsonSerializer.encodeToString(appConfig.copy(tvConfig = config ?: appConfig.tvConfig)))
        }
        loadSettings()
        subSettingsDialog.hide()
    }

}
