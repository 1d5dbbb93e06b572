package com.jalvavia.xstream.api.model.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of get_live_streams. */
@Serializable
data class XstreamChannel(
    val num: Int? = null,
    val name: String? = null,
    @SerialName("stream_id") val streamId: Int,
    @SerialName("stream_icon") val streamIcon: String? = null,
    @SerialName("epg_channel_id") val epgChannelId: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("tv_archive") val tvArchive: Int? = null,
)
