/*
 * Decides whether a failed TV-channel request is retried; the attempt number only gets logged and
 * never limits retries.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: for exceptions, waits before retrying.
internal suspend fun retryTvChannels(
    cause: Throwable, attempt: Long
): Boolean {
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    if (cause is Exception) {
        delay(10000L)
    }
    // Errors and other non-Exception throwables return false and stop retrying.
    return cause is Exception
}
