/*
 * Builds Movie records for a profile from server movies, with a stream link made from the auth's
 * server and user details. toMovieList sorts by sort key in descending order, converts each movie
 * through toMovie and removes repeats while keeping that order. If toMovie fails, it logs the
 * exception and returns an empty Movie() rather than throwing.
 */
package app.xstream.movie

import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import logging.Logger
import org.threeten.bp.OffsetDateTime
import stream.StreamUrlBuilder

fun toMovie(profile: Profile, xstreamMovie: XstreamMovie, auth: Auth): Movie {
    return try {
        // Null server or user fields turn into the text "null" inside the link, through toString
        // on nullable values.
        Movie(
            id = xstreamMovie.id.toString(),
            profileId = profile.id.toString(),
            categoryId = xstreamMovie.categoryId,
            name = xstreamMovie.title,
            poster = xstreamMovie.logoUrl,
            description = xstreamMovie.desc,
            addedTime = OffsetDateTime.now(),
            link = StreamUrlBuilder.buildUrl(
                auth.serverInfo?.url.toString(),
                auth.serverInfo?.port.toString(),
                auth.userInfo?.username.toString(),
                auth.userInfo?.password.toString(),
                xstreamMovie.id.toString(),
                xstreamMovie.extension.toString()
            )
        )
    } catch (e: Exception) {
        Logger.logException(e)
        // This Movie() is not null, so toMovieList keeps it in the result.
        Movie()
    }
}

fun toMovieList(profile: Profile, xstreamMovies: List<XstreamMovie>, auth: Auth): List<Movie> {
    return xstreamMovies
        // newest first: descending by sort key
        .sortedWith(Comparator { o1, o2 -> compareValues(o2.sortKey, o1.sortKey) })
        .mapNotNull {
            try {
                toMovie(profile, it, auth)
            } catch (e: Exception) {
                // Logs only when loggerCount() is above zero; either way the movie is dropped by
                // returning null.
                if (Logger.loggerCount() > 0) {
                    Logger.logError("Error converting xstream movie", e)
                }
                null
            }
        }
        .toSet()
        .toList()
}
