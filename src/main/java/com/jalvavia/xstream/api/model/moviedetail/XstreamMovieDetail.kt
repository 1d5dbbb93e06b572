/*
 * Decodes the movie detail answer into two optional parts: info with the descriptive text and
 * artwork, and movie_data with the stream id, category and container extension. Every field
 * defaults to null, so a sparse answer still decodes.
 */
package com.jalvavia.xstream.api.model.moviedetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** get_vod_info answer. */
@Serializable
data class XstreamMovieDetail(
    val info: MovieInfo? = null,
    @SerialName("movie_data") val movieData: MovieData? = null,
)

@Serializable
data class MovieInfo(
    val name: String? = null,
    val plot: String? = null,
    val director: String? = null,
    val cast: String? = null,
    val releasedate: String? = null,
    val genre: String? = null,
    val rating: String? = null,
    @SerialName("tmdb_id") val tmdbId: String? = null,
    @SerialName("movie_image") val movieImage: String? = null,
)

@Serializable
data class MovieData(
    @SerialName("stream_id") val streamId: Int? = null,
    val name: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("container_extension") val containerExtension: String? = null,
)
