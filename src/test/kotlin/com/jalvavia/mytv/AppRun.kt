/*
 * Starts MainActivity under Robolectric and acts on it the way a user would, for the end-to-end
 * tests. Screens are found through the NavHostFragment's child fragment manager. Every wait turns
 * the paused main looper in a polling loop, because navigation, server replies and database
 * results only show once queued main-thread work runs. The companion keeps one XtreamServer for a
 * whole test class and can seed the stored profile in SharedPreferences before an activity is
 * built.
 */
package com.jalvavia.mytv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import com.jalvavia.mytv.databinding.XtreamConnectionBinding
import com.jalvavia.mytv.ui.login.FormulaXtreamLoginFragment
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlinx.serialization.encodeToString
import leftmenu.LeftMenuItem
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xtream.XtreamServer

/** The app started from its launcher activity against the Xtream stand-in, for the job tests. */
class AppRun {
    /** Drives the activity's lifecycle, as the user does by leaving the app and coming back. */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Taken once after setup; each new AppRun builds its own activity.
     */
    val activity: MainActivity = controller.get()

    /**
     * Looked up on each access rather than kept.
     */
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val navController: NavController get() = host.navController

    /** The screen on show. */
    val screen get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The screen of type [T], once the navigation to it has been carried out. */
    inline fun <reified T : Fragment> screen(): T {
        // Reified T lets the check and the cast use the real class at run time; its simple name
        // only labels a timeout.
        waitFor(T::class.java.simpleName) { screen is T }
        return screen as T
    }

    /** The stored connection. */
    val profile: Profile get() = json.decodeFromString(sharedPreferences(activity).getString("generalProfile", "")!!)

    /** Runs the main thread until [done] holds, while the server and database work on theirs. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Deadline of 20 s; each pass idles the main looper, tests done, then sleeps 20 ms so
        // background threads can progress.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // The paused main looper runs queued tasks only when idled; without this, nothing
            // posted to the main thread would run and done could never change.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The dialog screen of type [T], once the navigation has shown it. */
    inline fun <reified T : Fragment> dialog(): T {
        // A dialog is not the primary navigation fragment, so all child fragments are searched
        // instead.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Compares destination ids; the resource entry name serves only the timeout message.
     */
    fun waitForScreen(id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") { navController.currentDestination?.id == id }

    /** Types the account into the login screen's connect form and presses Connect. */
    fun connect(username: String = USER, password: String = PASS) {
        // Waits for the login screen itself, so connect can run right after construction.
        val login = screen<FormulaXtreamLoginFragment>()
        login.binding.usernameField.setText(username)
        login.binding.passwordField.setText(password)
        (login.binding as XtreamConnectionBinding).connectButton.performClick()
    }

    /** The user's way to a screen of the TV screen's left menu: connect, then the menu's [title]. */
    fun openFromTvMenu(title: Int) {
        connect()
        tvMenu(title)
    }

    /** Clicks the TV screen's left-menu entry [title]. */
    fun tvMenu(title: Int) {
        waitForScreen(R.id.tvFragment)
        val menu = activity.findViewById<SmartListView>(R.id.left_menu_list)
        // The menu fills asynchronously, and while it is empty the search below would throw
        // NoSuchElementException.
        waitFor("the left menu") { menu.count > 0 }
        // Clicks the row whose LeftMenuItem title equals the given string resource id, whatever
        // its position.
        menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as LeftMenuItem).title == title }, 0)
    }

    /** The texts shown in the activity's window, a snackbar's among them. */
    fun texts(): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        // Walks the view tree depth-first, so texts come in tree order; Buttons and EditTexts
        // count too, being TextViews.
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    companion object {
        /**
         * Its port is the one startServer binds.
         */
        const val URL = "http://server.example:2082"
        const val USER = "demo"
        const val PASS = "demo-pass"

        /**
         * Static, so a single server outlives every AppRun of a test class.
         */
        private var server: XtreamServer? = null

        /** Starts the stand-in for a test class (its @BeforeClass); [stopServer] in its @AfterClass. */
        fun startServer(data: Path = Paths.get("stubs/server/data")) {
            server = XtreamServer.start(2082, data)
        }

        /**
         * Returns null when no server was started.
         */
        fun stopServer() = server?.stop()

        /** Serves a copy of the stand-in's data, which the test may change; [startServer] serves the original again. */
        fun serveCopy(): Path = Files.createTempDirectory("xtream").also {
            // The copy is made before the restart so the new server sees complete data; the
            // original directory is never changed.
            File("stubs/server/data").copyRecursively(it.toFile())
            // Stopping first frees the port for the copy's server.
            stopServer()
            startServer(it)
        }

        /** A stored connection, as the connect form leaves it. */
        fun storeProfile(directLogin: Boolean? = null, password: String = PASS) {
            // isDirectLogin true makes the start skip the login screen, as LoginJobsTest checks.
            val profile = Profile(name = "Living", url = URL, username = USER, password = password, type = ProfileType.LIVING,
                isDirectLogin = directLogin, isActive = true, expireDate = "2030-01-01")
            // Called before AppRun is built, so the activity reads the profile at start; apply
            // writes to disk later, but the in-memory value is visible at once.
            sharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("generalProfile", json.encodeToString(profile)).apply()
        }
    }
}
