package com.jalvavia.mytv.ui.series

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import java.nio.file.Paths
import kotlinx.serialization.encodeToString
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xtream.XtreamServer

/**
 * Starts the app as after a login: the Xtream stand-in runs, the profile of its subscriber is
 * stored, and MainActivity shows its start screen; the screens are then reached by navigation.
 */
class ScreenTestSupport {
    val server: XtreamServer = XtreamServer.start(2082, Paths.get("stubs/server/data"))
    val activity: MainActivity
    val profile = Profile(name = "Living", url = "http://server.example:2082", username = "demo",
        password = "demo-pass", type = ProfileType.LIVING, isDirectLogin = false)

    init {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        sharedPreferences(controller.get()).edit().putString("generalProfile", json.encodeToString(profile)).commit()
        activity = try {
            controller.setup().get()
        } catch (e: Throwable) {
            server.stop()
            throw e
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The screen of type [T], once the navigation to it has been carried out. */
    inline fun <reified T : Fragment> screen(): T {
        waitFor(T::class.java.simpleName) { screen is T }
        return screen as T
    }

    /** Runs the main looper until [condition] holds (the database and the stand-in answer on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("Timed out waiting for $what")
    }
}
