/*
 * Emits the given throwable as a LoginResult error to a collector of series-detail results, as a
 * value.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

internal suspend fun FlowCollector<LoginResult<XstreamSeriesDetail>>.catchSeriesDetail(
    it: Throwable
) {
    emit(LoginResult.error(it))
}
