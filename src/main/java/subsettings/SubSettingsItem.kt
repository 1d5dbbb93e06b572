/*
 * Implementers expose only titleResId, one Int per choice.
 */
package subsettings

/** A choice in a sub-settings list (the settings' option enums); its row shows the title. */
interface SubSettingsItem {
    val titleResId: Int
}
