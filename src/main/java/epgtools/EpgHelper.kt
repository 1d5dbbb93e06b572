/*
 * currentEpg picks the programme whose half-open start-to-end span holds the device's local time;
 * getShortEpg is the same call under another name.
 */
package epgtools

import com.jalvavia.tvmanager.data.epg.ShortEpg
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/** Reads a channel's short EPG: the programme on now, its title and how far it has run. */
object EpgHelper {
    /**
     * The first match wins, and entries missing either time are skipped; a null or empty list
     * gives null.
     */
    fun currentEpg(list: List<ShortEpg>?): ShortEpg? {
        val now = LocalDateTime.now()
        return list?.firstOrNull { epg ->
            epg.startTime != null && epg.endTime != null && !now.isBefore(epg.startTime) && now.isBefore(epg.endTime)
        }
    }

    fun getShortEpg(list: List<ShortEpg>?) = currentEpg(list)

    fun title(epg: ShortEpg?): String? = epg?.title

    /** Percent of the programme that has run, 0 without one. */
    fun progress(epg: ShortEpg?): Int {
        val start = epg?.startTime ?: return 0
        val total = Duration.between(start, epg.endTime ?: return 0).seconds
        if (total <= 0) return 0
        // A 60-minute programme that is 15 minutes in gives 900 * 100 / 3600 = 25; times before
        // the start clamp to 0 and times after the end to 100.
        return (Duration.between(start, LocalDateTime.now()).seconds * 100 / total).toInt().coerceIn(0, 100)
    }
}
