/*
 * Episodes and Item have no @Serializable of their own, so only SeriesDetailSerializer builds
 * them, and every Item field must be filled.
 */
package com.jalvavia.xstream.api.model.seriesdetail

import com.jalvavia.xstream.json.SeriesDetailSerializer
import kotlinx.serialization.Serializable

/** get_series_info answer; episodes is the {"season": [episode, ...]} object. */
@Serializable
data class XstreamSeriesDetail(
    @Serializable(with = SeriesDetailSerializer::class) val episodes: Episodes,
)

/** Every episode of every season, in one list. */
data class Episodes(val items: List<Item>)

data class Item(
    val season: Int,
    val episodeNum: Int,
    val id: String,
    val containerExtension: String,
)
