package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: logs the failure and, for exceptions, waits before retrying.
internal suspend fun retryMovies(
    cause: Throwable, attempt: Long
): Boolean {
    Logger.logError(cause)
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    // There is no attempt limit, so every Exception waits ten seconds and is retried.
    if (cause is Exception) {
        delay(10000L)
    }
    return cause is Exception
}
