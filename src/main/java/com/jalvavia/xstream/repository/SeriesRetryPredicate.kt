/*
 * Decides series retries: each cause is logged first, then any Exception returns true after a 10 s
 * pause; other throwables return false.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

internal object SeriesRetryPredicate {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        Logger.logError(cause)
        if (Logger.count() > 0) {
            Logger.d("attempt count -> $attempt")
        }
        return (cause is Exception).also {
            // pause 10 s before the next attempt
            if (it) delay(10000L)
        }
    }
}
