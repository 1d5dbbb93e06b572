/*
 * The list, each listing and every field of a listing may be null, so readers must check each
 * level.
 */
package com.jalvavia.xstream.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** get_short_epg answer. */
@Serializable
data class XtreamEpg(
    @SerialName("epg_listings") val listings: List<Listing?>? = null,
)

@Serializable
data class Listing(
    val title: String? = null,
    val description: String? = null,
    val start: String? = null,
    val end: String? = null,
)
