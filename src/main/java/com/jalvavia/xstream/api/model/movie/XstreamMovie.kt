package com.jalvavia.xstream.api.model.movie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of get_vod_streams. id is the stream id that the movie URL takes. */
@Serializable
data class XstreamMovie(
    @SerialName("stream_id") val id: Int,
    @SerialName("name") val title: String? = null,
    @SerialName("stream_icon") val logoUrl: String? = null,
    @SerialName("plot") val desc: String? = null,
    @SerialName("container_extension") val extension: String? = null,
    @SerialName("added") val sortKey: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
)
