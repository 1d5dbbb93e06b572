/*
 * Emits the given throwable as a LoginResult error to a collector of series-list results.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.series.XstreamSeries
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

internal suspend fun FlowCollector<LoginResult<List<XstreamSeries>>>.catchSeries(
    it: Throwable
) {
    emit(LoginResult.error(it))
}
