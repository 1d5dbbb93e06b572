/*
 * Builds the app-wide component when the process starts and hands it out through
 * generatedComponent(). Logging is switched on only in debug builds.
 */
package com.jalvavia.mytv

import android.app.Application
import com.jalvavia.mytv.di.AppComponent
import com.jalvavia.mytv.formula.general.BuildConfig
import dagger.hilt.internal.GeneratedComponentManager
import logging.Logger

/** The application: it holds the app's component, which the screens are injected from. */
class App : Application(), GeneratedComponentManager<Any> {

    /**
     * Unset until onCreate runs, so reading it or calling generatedComponent() earlier throws.
     */
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        if (BuildConfig.DEBUG) Logger.plant(Logger.logcat)
    }

    override fun generatedComponent(): Any = component
}
