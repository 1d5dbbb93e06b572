/*
 * Wraps one VOD stream fetch for a flow collector: it emits a loading result, calls getVodStreams
 * with the stored credentials, then emits success with the response.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult
import com.jalvavia.xstream.api.model.movie.XstreamMovie

private class AllMoviesFlow(
    private val repository: XstreamRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke(collector: FlowCollector<LoginResult<List<XstreamMovie>>>) {
        collector.emit(LoginResult.loading())
        // Exceptions from this call aren't caught here; they leave invoke before success is
        // emitted.
        val response = repository.xstreamApi.getVodStreams(
            baseUrl,
            username,
            password,
            action = "get_vod_streams"
        )
        collector.emit(LoginResult.success(response))
    }
}
