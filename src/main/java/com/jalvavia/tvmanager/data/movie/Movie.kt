/*
 * Holds movie rows and their watch positions; the extra fields are copies made at construction for
 * callers that read other names.
 */
package com.jalvavia.tvmanager.data.movie

import org.threeten.bp.OffsetDateTime

/**
 * A movie row (table `Movie`, key `uuid`). categoryId '-4' is history, '-5' favourites and '-6'
 * the daily full download.
 */
data class Movie(
    val uuid: Long? = null,
    @JvmField val id: String? = null,
    val profileId: String? = null,
    val categoryId: String? = null,
    @JvmField val name: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val tmdbId: String? = null,
    val director: String? = null,
    val actors: String? = null,
    val year: String? = null,
    val age: String? = null,
    val ratingImdb: String? = null,
    val genreStr: String? = null,
    val link: String? = null,
    val addedTime: OffsetDateTime? = null,
) : java.io.Serializable {
    /** The name as the player bindings read it. */
    @JvmField
    val title: String? = name
    /**
     * title and stringName both copy name once and aren't columns of the Movie table.
     */
    @JvmField
    val stringName: String? = name
}

/** Watch position of a movie (table `MovieWatchHistory`); userId holds the movie id. */
data class MovieWatchHistory(
    val userId: String? = null,
    val profileId: String? = null,
    val progress: Long? = null,
    val duration: Long? = null,
) {
    /**
     * Copied from progress at construction, so it equals progress and isn't a column of
     * MovieWatchHistory.
     */
    @JvmField
    val lastPosition: Long? = progress
}
