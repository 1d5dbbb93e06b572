package com.jalvavia.xstream.repository

import ij.d_2
import result.LoginResult
import com.jalvavia.xstream.api.model.series.XstreamSeries

private object SeriesErrorHandler {
    suspend fun handle(collector: d_2<LoginResult<List<XstreamSeries>>>, cause: Throwable) {
        collector.c(LoginResult.error(cause.message ?: "Unknown error", cause))
    }
}
