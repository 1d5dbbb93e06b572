package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retry predicate: retries exceptions while attempts remain, after a short wait.
internal suspend fun retryLogin(
    cause: Throwable, attempt: Long, maxAttempts: Int
): Boolean {
    Logger.logError(cause)
    if (Logger.outputCount() > 0) Logger.logDebug("attempt count -> $attempt")
    // With maxAttempts 3, attempts 0, 1 and 2 retry after five seconds, and attempt 3 stops.
    return if (attempt < maxAttempts && cause is Exception) {
        delay(5000L)
        true
    } else {
        false
    }
}
