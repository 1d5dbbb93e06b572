/*
 * Emits the given throwable as a LoginResult error to a collector of channel-list results.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.channel.XstreamChannel
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

internal suspend fun FlowCollector<LoginResult<List<XstreamChannel>>>.catchTvChannels(
    it: Throwable
) {
    emit(LoginResult.error(it))
}
