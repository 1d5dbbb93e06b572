/*
 * Converts a failure on the movie stream list into one emitted error result; a cause with a null
 * message yields "Unknown error" text.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult
import com.jalvavia.xstream.api.model.movie.XstreamMovie

internal object MoviesStreamErrorHandler {
    suspend fun handle(collector: FlowCollector<LoginResult<List<XstreamMovie>>>, cause: Throwable) {
        collector.emit(
            LoginResult.error(
                cause.message ?: "Unknown error",
                cause
            )
        )
    }
}
