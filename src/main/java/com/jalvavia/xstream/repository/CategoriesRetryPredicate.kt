package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

internal object CategoriesRetryPredicate {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        if (Logger.count() > 0) {
            Logger.d("attempt count -> $attempt")
        }
        // Any Exception retries regardless of attempt; unlike movies, cause isn't handed to
        // Logger.logError.
        return (cause is Exception).also {
            // pause 10 s before the next attempt
            if (it) delay(10000L)
        }
    }
}
