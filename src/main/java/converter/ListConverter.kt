/*
 * Room converters. Each element is written as its toString text, so any list is stored as strings
 * and is always read back as a list of strings; null stays null.
 */
package converter

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Stores a list of ids as a JSON array of strings. */
object ListConverter {
    @JvmStatic
    @TypeConverter
    fun fromList(value: List<*>?): String? = value?.let { list -> Json.encodeToString(list.map { it.toString() }) }

    @JvmStatic
    @TypeConverter
    fun toList(value: String?): List<*>? = value?.let { Json.decodeFromString<List<String>>(it) }
}
