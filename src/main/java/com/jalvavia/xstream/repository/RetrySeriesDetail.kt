package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: logs the failure and, for exceptions, waits before retrying.
internal suspend fun retrySeriesDetail(
    cause: Throwable, attempt: Long
): Boolean {
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    // The debug and info lines depend on outputCount, but the error is always logged.
    if (Logger.outputCount() > 0) Logger.logInfo(cause.toString())
    Logger.logError(cause)
    if (cause is Exception) {
        delay(10000L)
    }
    return cause is Exception
}
