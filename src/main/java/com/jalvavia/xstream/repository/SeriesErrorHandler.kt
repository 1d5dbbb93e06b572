/*
 * Emits one error result to a series collector, using "Unknown error" when the cause has no
 * message text.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult
import com.jalvavia.xstream.api.model.series.XstreamSeries

internal object SeriesErrorHandler {
    suspend fun handle(collector: FlowCollector<LoginResult<List<XstreamSeries>>>, cause: Throwable) {
        collector.emit(LoginResult.error(cause.message ?: "Unknown error", cause))
    }
}
