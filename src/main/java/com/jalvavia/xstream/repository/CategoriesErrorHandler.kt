package com.jalvavia.xstream.repository

import ij.d_2
import result.LoginResult
import com.jalvavia.xstream.api.model.category.Category

private object CategoriesErrorHandler {
    suspend fun handle(collector: d_2<LoginResult<List<Category>>>, cause: Throwable) {
        // A null message becomes "Unknown error"; the cause is still passed along.
        collector.c(LoginResult.error(cause.message ?: "Unknown error", cause))
    }
}
