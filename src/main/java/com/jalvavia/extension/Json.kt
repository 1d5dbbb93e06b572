/*
 * One shared Json instance that tolerates unknown keys and lenient syntax. toObject decodes a
 * string into the requested type with it.
 */
package com.jalvavia.extension

import kotlinx.serialization.json.Json

/** The app's one JSON configuration, for stored settings and server answers alike. */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

val jsonSerializer = json

/**
 * reified lets the type argument pick the serializer, as in "...".toObject<Profile>().
 */
inline fun <reified T> String.toObject(): T = json.decodeFromString(this)
