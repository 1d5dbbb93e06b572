package com.jalvavia.xstream.api.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of get_series. */
@Serializable
data class XstreamSeries(
    @SerialName("series_id") val id: Int,
    @SerialName("name") val title: String? = null,
    @SerialName("cover") val logoUrl: String? = null,
    @SerialName("plot") val desc: String? = null,
    @SerialName("last_modified") val sortKey: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
)
