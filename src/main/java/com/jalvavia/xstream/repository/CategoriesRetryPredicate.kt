package com.jalvavia.xstream.repository

private object CategoriesRetryPredicate {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        if (il.a_2.e() > 0) {
            il.a_2.d("attempt count -> $attempt")
        }
        // Any Exception retries regardless of attempt; unlike movies, cause isn't handed to
        // il.a_2.c.
        return (cause is Exception).also {
            // pause 10 s before the next attempt
            if (it) f8.a_2.G0(10000L)
        }
    }
}
