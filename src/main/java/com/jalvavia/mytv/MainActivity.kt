/*
 * Sets the layout that holds the navigation host and builds the activity component from the
 * application's component. Every key-down goes to the showing screen before the normal dispatch.
 */
package com.jalvavia.mytv

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvavia.base.KeyEventTarget
import com.jalvavia.mytv.di.ActivityComponent
import com.jalvavia.mytv.di.ViewModelFactory
import com.jalvavia.mytv.formula.general.R
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The launcher activity: it hosts the navigation graph, whose start is the login screen, gives
 * the screens their component and hands each key press to the screen that is showing.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the cast to App and the build wait until the component is first asked for.
     */
    private val component by lazy { ActivityComponent((application as App).component) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun generatedComponent(): Any = component

    /** The screens' shared view models come from the app's factory too. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory((application as App).component, super.defaultViewModelProviderFactory)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_DOWN events are offered to the screen; key-up events always take the normal
        // path.
        if (event.action == KeyEvent.ACTION_DOWN) {
            // The showing screen is the nav host's primary navigation fragment. If the host or
            // that fragment is missing, screen is null and the event falls through.
            val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment
            // Only a KeyEventTarget that returns true consumes the event. False, null or any other
            // fragment type lets super dispatch it, so BACK still reaches the back-press
            // dispatcher.
            if ((screen as? KeyEventTarget)?.dispatchKey(event) == true) return true
        }
        return super.dispatchKeyEvent(event)
    }
}
