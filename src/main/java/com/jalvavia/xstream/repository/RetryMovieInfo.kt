package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: logs the failure and, for exceptions, waits before retrying.
internal suspend fun retryMovieInfo(
    cause: Throwable, attempt: Long
): Boolean {
    Logger.logError(cause)
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    if (cause is Exception) {
        // Only Exception subclasses wait and retry; an Error returns false without waiting.
        delay(10000L)
    }
    return cause is Exception
}
