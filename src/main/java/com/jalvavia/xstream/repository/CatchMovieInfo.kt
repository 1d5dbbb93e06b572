/*
 * Emits the given throwable as a LoginResult error to a collector of movie-detail results, so it
 * arrives as a value.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

internal suspend fun FlowCollector<LoginResult<XstreamMovieDetail>>.catchMovieInfo(
    it: Throwable
) {
    emit(LoginResult.error(it))
}
