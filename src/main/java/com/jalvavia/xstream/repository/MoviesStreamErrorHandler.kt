package com.jalvavia.xstream.repository

import ij.d_2
import result.LoginResult
import com.jalvavia.xstream.api.model.movie.XstreamMovie

private object MoviesStreamErrorHandler {
    /**
     * Same fallback as MoviesErrorHandler: a null message becomes "Unknown error".
     */
    suspend fun handle(collector: d_2<LoginResult<List<XstreamMovie>>>, cause: Throwable) {
        collector.c(
            LoginResult.error(
                cause.message ?: "Unknown error",
                cause
            )
        )
    }
}
