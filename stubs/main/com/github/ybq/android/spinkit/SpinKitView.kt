package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Stand-in for the SpinKit loading spinner (not served by Maven Central): a plain view. */
class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
