/*
 * Every caller gets the same private SharedPreferences file, under several alias names. On top of
 * it sit a boolean read and write, and a cleanup for server text.
 */
package com.jalvavia.extension

import android.content.Context
import android.content.SharedPreferences

/** The one preferences file that every accessor below reads and writes. */
const val PREFERENCES_NAME = "mytv_preferences"

/**
 * MODE_PRIVATE lets only this app read the file. Every accessor here goes through this call, so
 * they all share one file.
 */
fun sharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

fun get(context: Context) = sharedPreferences(context)

val Context.sharedPrefs: SharedPreferences get() = sharedPreferences(this)

fun Context.sharedPrefs() = sharedPreferences(this)

fun Context.getSharedPreferences() = sharedPreferences(this)

fun Context.appPreferences() = sharedPreferences(this)

fun Context.prefs() = sharedPreferences(this)

fun Context.sharedPref() = sharedPreferences(this)

/**
 * A key that was never written reads as false.
 */
fun getFlag(context: Context, key: String) = sharedPreferences(context).getBoolean(key, false)

/**
 * apply() changes the in-memory copy at once and writes to disk in the background, so a failed
 * write is never reported here.
 */
fun Context.setShared(key: String, value: Boolean) = sharedPreferences(this).edit().putBoolean(key, value).apply()

/** A server value that came as null reads as empty. */
fun formatValue(value: String) = if (value == "null") "" else value
