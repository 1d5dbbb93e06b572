/*
 * Wraps an Xtream login result flow so each collection sends every upstream item through a
 * LoadingXstreamFilterCollector, which chooses what gets forwarded.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

class LoadingXstreamFilter(
    val upstream: Flow<LoginResult<Auth?>>,
    val fragment: LoadingFragment
) :
    Flow<LoginResult<Auth?>> {
    override suspend fun collect(collector: FlowCollector<LoginResult<Auth?>>) =
        upstream.collect(LoadingXstreamFilterCollector(collector, fragment))
}
