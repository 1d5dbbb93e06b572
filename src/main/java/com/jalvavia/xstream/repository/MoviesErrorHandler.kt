/*
 * Emits one error result to a movies collector, using "Unknown error" when the cause has no
 * message text.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult
import com.jalvavia.xstream.api.model.movie.XstreamMovie

internal object MoviesErrorHandler {
    suspend fun handle(collector: FlowCollector<LoginResult<List<XstreamMovie>>>, cause: Throwable) {
        collector.emit(LoginResult.error(cause.message ?: "Unknown error", cause))
    }
}
