package com.jalvavia.tvmanager.data.epg

import org.threeten.bp.LocalDateTime

/** One programme of a channel's short EPG, kept in memory only. */
data class ShortEpg(
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val minutes: Int,
    val title: String,
    val description: String,
)
