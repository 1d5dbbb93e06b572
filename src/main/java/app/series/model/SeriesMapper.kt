/*
 * Maps server series to Series records for one profile, highest sort key first, without repeats.
 */
package app.series.model

import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.xstream.api.model.series.XstreamSeries

fun toSeriesList(profile: Profile, list: List<XstreamSeries>): List<Series> {
    // toSet keeps the first of any equal Series, so the sorted order survives deduplication.
    return list
        // descending by sort key
        .sortedWith(Comparator { o1, o2 -> compareValues(o2.sortKey, o1.sortKey) })
        .map {
            // A null logoUrl or desc becomes the text "null" here.
            Series(
                seriesId = it.id.toString(),
                serverId = profile.id.toString(),
                title = it.title,
                logoUrl = it.logoUrl.toString(),
                desc = it.desc.toString(),
            )
        }
        .toSet()
        .toList()
}
