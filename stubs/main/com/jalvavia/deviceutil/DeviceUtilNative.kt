package com.jalvavia.deviceutil

/**
 * Stand-in for the app's native device-id library (JNI), which cannot be had: it knows no device
 * id, so the device check refuses.
 */
class DeviceUtilNative {
    fun stringFromJNI(): String? = null
}
