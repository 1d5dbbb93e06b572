package com.jalvavia.utils.device

/** Stand-in for the maker's device-id decoder: it decodes nothing. */
object DeviceIdDecoder {
    fun decode(mode: Int, value: String): String = ""
}
