/*
 * Shifts every time to UTC before writing it and reads it back at offset zero, so the instant is
 * kept but the original offset is lost. Fractions finer than milliseconds are cut off.
 */
package converter

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stores a time as fixed-width UTC text, so that SQL compares and sorts the texts in time order.
 */
class OffsetDateTimeConverter {
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

    @TypeConverter
    fun fromOffsetDateTime(value: OffsetDateTime?): String? =
        value?.withOffsetSameInstant(ZoneOffset.UTC)?.format(format)

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { OffsetDateTime.parse(it, format) }
}
