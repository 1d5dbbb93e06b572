/*
 * Holds one settings row: an icon, a name resource, a selected value, a type key, sub-values and
 * an explanation, all nullable with defaults. The constructor values are copied into read-only
 * properties, and nameResId and typeKey just read back name and valueType. hasSubMenu is fixed at
 * false and valueTypeClass at null. toString, equals and hashCode are written by hand over the
 * same eight properties.
 */
package app.settings.model

import subsettings.SubSettingsItem

class AppSettingsItem(
    icon: Int? = 0,
    nameResId: Int? = 0,
    selectedValue: Int? = 0,
    typeKey: String? = "",
    val valueList: List<SubSettingsItem>? = ArrayList(),
    explanationResId: Int? = 0,
) {
    val iconDrawableId = icon
    val name = nameResId
    val value = selectedValue
    val valueType = typeKey
    val explanation = explanationResId
    /**
     * These aliases add no state, so equals and hashCode do not list them.
     */
    val nameResId get() = name
    val typeKey get() = valueType

    val hasSubMenu: Boolean? = false
    val valueTypeClass: Class<*>? = null

    override fun toString(): String {
        return "AppSettingsItem(hasSubMenu=$hasSubMenu, iconDrawableId=$iconDrawableId, name=$name, value=$value, valueType=$valueType, valueTypeClass=$valueTypeClass, valueList=$valueList, explanation=$explanation)"
    }

    /**
     * Checks the same eight properties that hashCode combines, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSettingsItem) return false

        if (hasSubMenu != other.hasSubMenu) return false
        if (iconDrawableId != other.iconDrawableId) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (valueType != other.valueType) return false
        if (valueTypeClass != other.valueTypeClass) return false
        if (valueList != other.valueList) return false
        if (explanation != other.explanation) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value returns 0 for null, so null fields do not throw while
        // hashing.
        var result = hasSubMenu.hashCode()
        result = 31 * result + iconDrawableId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + valueType.hashCode()
        result = 31 * result + valueTypeClass.hashCode()
        result = 31 * result + valueList.hashCode()
        result = 31 * result + explanation.hashCode()
        return result
    }

   }
