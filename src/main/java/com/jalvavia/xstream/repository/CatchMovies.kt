/*
 * Emits the given throwable as a LoginResult error to a collector of movie-list results.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.movie.XstreamMovie
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

internal suspend fun FlowCollector<LoginResult<List<XstreamMovie>>>.catchMovies(
    it: Throwable
) {
    emit(LoginResult.error(it))
}
