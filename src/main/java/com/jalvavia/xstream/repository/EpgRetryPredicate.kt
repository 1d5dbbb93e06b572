/*
 * Decides EPG retries: any Exception returns true after a 10 s pause, while other throwables, such
 * as Errors, return false immediately.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

internal object EpgRetryPredicate {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        if (Logger.count() > 0) {
            Logger.d("attempt count -> $attempt")
        }
        return (cause is Exception).also {
            // pause 10 s before the next attempt
            if (it) delay(10000L)
        }
    }
}
