/*
 * Two Context extensions, both of which hand the context to sharedPreferences(Context).
 */
package com.jalvavia.extension

import android.content.Context

// Kept apart from Preferences.kt: on the JVM these two share signatures with accessors there.

fun Context.sharedPreferences() = sharedPreferences(this)

fun Context.getSharedPrefs() = sharedPreferences(this)
