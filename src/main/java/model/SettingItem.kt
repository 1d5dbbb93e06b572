package model

/** A row of the settings screen's list. */
data class SettingItem(val title: String)
