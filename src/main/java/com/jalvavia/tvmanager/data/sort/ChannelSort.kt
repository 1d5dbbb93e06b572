package com.jalvavia.tvmanager.data.sort

/** The saved channel order of one category (table `ChannelSort`). */
data class ChannelSort(
    val uuid: Long? = null,
    val profileId: String? = null,
    val categoryId: String? = null,
    val channelIds: List<*>? = null,
)
