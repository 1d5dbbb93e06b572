/*
 * Emits one error result to a categories collector, falling back to "Unknown error" when the cause
 * has no message.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult
import com.jalvavia.xstream.api.model.category.Category

internal object CategoriesErrorHandler {
    suspend fun handle(collector: FlowCollector<LoginResult<List<Category>>>, cause: Throwable) {
        collector.emit(LoginResult.error(cause.message ?: "Unknown error", cause))
    }
}
