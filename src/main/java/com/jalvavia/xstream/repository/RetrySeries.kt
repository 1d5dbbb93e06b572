package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: logs the failure and, for exceptions, waits before retrying.
internal suspend fun retrySeries(
    cause: Throwable, attempt: Long
): Boolean {
    Logger.logError(cause)
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    // With no attempt cap, a failure that keeps happening is retried every ten seconds.
    if (cause is Exception) {
        delay(10000L)
    }
    return cause is Exception
}
