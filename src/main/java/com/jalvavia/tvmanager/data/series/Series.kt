package com.jalvavia.tvmanager.data.series

/** A favourite series (table `Series`), one per profile (serverId) and series id. */
data class Series(
    val seriesId: String? = null,
    val serverId: String? = null,
    val title: String? = null,
    val logoUrl: String? = null,
    val desc: String? = null,
) : java.io.Serializable

/** Watch position of one episode (table `SeriesWatchHistory`). */
data class SeriesWatchHistory(
    val seriesId: String? = null,
    val seriesTitle: String? = null,
    val seriesImage: String? = null,
    val seasonId: String? = null,
    val episodeId: String? = null,
    @JvmField val progress: Long? = null,
    val duration: Long? = null,
    val profileId: String? = null,
)

/** The last watched season and episode of a series, read from table `SeriesWatchHistory`. */
data class SeriesHistory(
    val profileId: String? = null,
    val seriesId: String? = null,
    val watchSeason: String? = null,
    val watchEpisode: String? = null,
)
