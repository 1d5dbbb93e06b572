/*
 * Decides movie retries: it first logs the cause, then returns true for any Exception after a 10 s
 * pause, otherwise false.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

internal object MoviesRetryPredicate {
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
