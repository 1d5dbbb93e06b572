package com.jalvavia.xstream.repository

private object MoviesRetryPredicate {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        il.a_2.c(cause)
        if (il.a_2.e() > 0) {
            il.a_2.d("attempt count -> $attempt")
        }
        // Every Exception retries whatever the attempt count; any other Throwable ends retrying.
        return (cause is Exception).also {
            // pause 10 s before the next attempt
            if (it) f8.a_2.G0(10000L)
        }
    }
}
