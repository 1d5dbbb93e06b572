package com.jalvavia.check

/**
 * Stand-in for the app's native library "check" (JNI), which cannot be had. It holds no secret:
 * every value is empty, so the device check that compares against it refuses.
 */
class NativeLib {
    fun f1(): String = ""

    fun lvg(): String = ""

    fun mxd(value: String): String = ""
}
