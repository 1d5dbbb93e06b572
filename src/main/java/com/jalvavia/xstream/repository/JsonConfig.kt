/*
 * Json builder settings that skip unknown keys and accept lenient, non-strict input.
 */
package com.jalvavia.xstream.repository

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
