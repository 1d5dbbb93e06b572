/*
 * Defines the settings tree that kotlinx.serialization stores in preferences. Each enum gives a
 * string resource for its title as a SubSettingsItem. Enums are serialized by constant name, so
 * renaming a constant makes old stored settings fail to decode and fall back to the defaults.
 */
package com.jalvavia.mytv.config

import com.jalvavia.mytv.formula.general.R
import kotlinx.serialization.Serializable
import subsettings.SubSettingsItem

/** The app's settings, stored as JSON in the "appConfig" preference. */
@Serializable
data class AppConfig(val tvConfig: TvConfig? = TvConfig())

/** The TV and player choices of the settings screen; unset choices are null. */
@Serializable
data class TvConfig(
    val tvMenuType: TvMenuType? = null,
    val playerType: PlayerType? = null,
    val exitMenuType: ExitMenuType? = null,
    val pinSetting: PinSetting? = null
) {
    /** The menu type under the name the TV screens read. */
    val menuType: TvMenuType? get() = tvMenuType
}

/** How the channel list looks: the classic list or a grid (the TV screen's ordinals 0 and 1). */
enum class TvMenuType(override val titleResId: Int) : SubSettingsItem {
    /**
     * Order matters: the TV screen reads these by ordinal, so reordering or inserting a constant
     * shifts what a stored choice means there.
     */
    CLASSIC(R.string.menu_classic), GRID(R.string.menu_grid)
}

/** Which player plays movies and series. */
enum class PlayerType(override val titleResId: Int) : SubSettingsItem {
    EXO_PLAYER(R.string.player_exo), ANDROID_PLAYER(R.string.player_android)
}

/** What BACK on the TV screen opens when nothing else is open. */
enum class ExitMenuType(override val titleResId: Int) : SubSettingsItem {
    EXIT(R.string.exit), LEFT_MENU(R.string.exit_left_menu), MAIN_MENU(R.string.exit_main_menu)
}

enum class EditCategory(override val titleResId: Int) : SubSettingsItem {
    EDIT_CATEGORIES(R.string.edit_categories)
}

enum class PinSetting(override val titleResId: Int) : SubSettingsItem {
    CHANGE_PIN(R.string.change_pin)
}
