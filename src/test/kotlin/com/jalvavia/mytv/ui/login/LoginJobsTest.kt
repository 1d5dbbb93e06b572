/*
 * Each test builds a fresh AppRun against the one server the companion starts for the class and
 * drives the login flows through bindings, clicks and key events. It then checks the navigation
 * destination, toasts and snackbars, SharedPreferences entries and rows in the app's database. The
 * tests share the server, so one that serves changed data restores the original before it ends.
 */
package com.jalvavia.mytv.ui.login

import android.view.KeyEvent
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.App
import com.jalvavia.mytv.AppRun
import com.jalvavia.mytv.AppRun.Companion.PASS
import com.jalvavia.mytv.AppRun.Companion.USER
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.customview.smartlistview.SmartListView
import app.settings.model.AppSettingsItem
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.ui.appsettings.AppSettingsFragment
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import org.robolectric.shadows.ShadowDialog
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionChoiceFragment
import com.jalvavia.tvmanager.database.AppDatabase
import java.nio.file.Files
import com.jalvavia.mytv.ui.menu.MainMenuFragment
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The start, login, loading and main-menu jobs, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * A getter, so every read reaches the application's preferences as they are then.
     */
    private val prefs get() = sharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun startShowsTheLoginScreenWithVersionAndMac() {
        val run = AppRun()
        // The start destination is already current right after setup, with no wait.
        assertEquals(R.id.formulaXtreamLoginFragment, run.navController.currentDestination!!.id)
        val login = run.screen as FormulaXtreamLoginFragment
        assertEquals("1.0.0", login.binding.versionText.text.toString())
        // Compared with the value from the app's component, not a fixed address.
        assertEquals((run.activity.application as App).component.deviceInfo.macAddressOriginal, login.binding.macAddressText.text.toString())
        // Without a stored active profile there is nothing to log in with.
        assertFalse(login.binding.loginButton.isShown)
    }

    @Test
    fun connectChecksTheFieldsThenLoadsTheServerAndGoesOnToTv() {
        val run = AppRun()
        // An empty username must end in the empty-field toast instead of a navigation.
        run.connect("", PASS)
        // Toasts appear asynchronously, so the latest one is polled.
        run.waitFor("the empty-field message") { ShadowToast.getTextOfLatestToast() == run.activity.getString(R.string.formula_error_empty_connection_code) }

        // The default account is the one the server accepts.
        run.connect()
        run.waitForScreen(R.id.tvFragment)
        // After a successful connect, the credentials stored under xstreamAuth name the user.
        assertTrue(prefs.getString("xstreamAuth", "")!!.contains(USER))
        // The profile id the connect stored scopes the database queries below.
        val profile = json.decodeFromString<Profile>(prefs.getString("generalProfile", "")!!)
        val db = (run.activity.application as App).component.get(AppDatabase::class.java)
            as AppDatabase
        // runBlocking runs the database calls; first takes the category flow's current value.
        runBlocking {
            // A News category and at least one channel show that the server's lists were
            // downloaded and saved.
            assertTrue(db.categoryDao.getCategories(profile.id, CategoryType.TV, true).first().any { it.name == "News" })
            assertTrue(db.channelDao.getChannels(profile.id).isNotEmpty())
        }
    }

    @Test
    fun aRefusedLoginGoesBackToLoginWhoseCodeLoginTheBackendRefuses() {
        val run = AppRun()
        // A wrong password leads to the code-login dialog instead of the TV screen.
        run.connect(USER, "wrong")
        run.waitForScreen(R.id.codeLoginFragment)
        // The stored profile is marked not logged in.
        assertEquals(false, json.decodeFromString<Profile>(prefs.getString("generalProfile", "")!!).isLogin)

        val codeLogin = run.dialog<CodeLoginFragment>()
        // Any code reaches the backend request, and its refusal comes back as the exact toast text
        // awaited below.
        codeLogin.binding.codeInput.setText("123456")
        codeLogin.binding.loginButton.performClick()
        run.waitFor("the backend's refusal") { ShadowToast.getTextOfLatestToast() == "The device backend is not available" }

        // BACK leaves the code login for the login screen, whose saved profile opens its choice: Delete removes it.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { codeLogin.requireDialog().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        run.waitForScreen(R.id.loginFragment)
        val profiles = (run.screen as LoginFragment).binding.horizontalProfileList
        // The row fills asynchronously; one child means the single stored profile is shown.
        run.waitFor("the profile row") { profiles.childCount == 1 }
        profiles.getChildAt(0).performClick()
        // Clicking the profile opened its choice dialog, whose delete button removes it.
        run.dialog<FormulaConnectionChoiceFragment>().binding.imgDelete.performClick()
        run.waitFor("the profile's deletion") { profiles.adapter!!.itemCount == 0 }
        // Deleting stays on the login screen.
        assertEquals(R.id.loginFragment, run.navController.currentDestination!!.id)
    }

    @Test
    fun refreshThenConnectingAgainStoresTheChannelsThatTheServerGained() {
        // Serves a copy so the edit below leaves the shared data directory as it was.
        val data = AppRun.serveCopy()
        val run = AppRun()
        run.connect()
        run.waitForScreen(R.id.tvFragment)
        val streams = data.resolve("live_streams.json")
        // Appends a channel with stream id 107 in category 1 by replacing the array's closing
        // bracket, which must directly follow a newline in the file.
        Files.writeString(streams, Files.readString(streams).replace("\n]", ",\n{\"name\":\"News Three\",\"stream_id\":107,\"category_id\":\"1\"}\n]"))
        run.tvMenu(R.string.refresh) // the app restarts

        // The restarted app is driven through a new AppRun; it shares the application, so the
        // database is the same one.
        val again = AppRun()
        again.connect()
        again.waitForScreen(R.id.tvFragment)
        val db = (run.activity.application as App).component.get(AppDatabase::class.java) as AppDatabase
        // The new channel in the database shows that the second connect downloaded the changed
        // list.
        assertTrue(runBlocking { db.channelDao.getChannels(again.profile.id) }.any { it.name == "News Three" })
        // Restarting on the default path serves the original data again for the tests that follow.
        AppRun.stopServer()
        AppRun.startServer()
    }

    @Test
    fun restoreShowsTheBackendsRefusal() {
        val run = AppRun()
        (run.screen as FormulaXtreamLoginFragment).binding.selectButton.performClick()
        // A snackbar is part of the window's view tree, so texts() can find its message.
        run.waitFor("the refusal snackbar") { run.texts().any { it.contains("Error: The device backend is not available") } }
    }

    @Test
    fun aStoredDirectLoginProfileSkipsTheLoginScreen() {
        // Stored before AppRun is built, so the activity finds the profile at start.
        AppRun.storeProfile(directLogin = true)
        val run = AppRun()
        // Even right after setup, the destination is not the login screen.
        assertNotEquals(R.id.formulaXtreamLoginFragment, run.navController.currentDestination!!.id)
        run.waitForScreen(R.id.tvFragment)
        // The direct login still stored the credentials, as a connect does.
        assertTrue(prefs.getString("xstreamAuth", "")!!.contains(USER))
    }

    @Test
    fun backOnTheLoginScreenAsksToExitAndExitCloses() {
        val run = AppRun()
        // A single ACTION_DOWN is enough to open the dialog.
        run.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val screens = run.screen.parentFragmentManager
        // The dialog is added to the screen's own fragment manager under the tag simpleExit.
        run.waitFor("the exit dialog") { screens.findFragmentByTag("simpleExit") != null }
        val dialog = screens.findFragmentByTag("simpleExit") as SimpleExitDialog
        dialog.binding.exitButton.performClick()
        // Exit finishes the activity at once, with no looper idling needed.
        assertTrue(run.activity.isFinishing)
    }

    @Test
    fun theMainMenuShowsTheAccountAndItsTilesOpenTheirScreens() {
        val run = AppRun()
        run.connect()
        // The exit menu type "main menu" (app settings, from the TV screen's left menu) makes BACK on the TV screen open the menu.
        run.tvMenu(R.string.settings)
        val rows = run.screen<AppSettingsFragment>().binding!!.settingsListView
        // Finds the exit-menu row by its name resource, not by a fixed position.
        rows.performItemClick(null, (0 until rows.count).first { (rows.adapter.getItem(it) as AppSettingsItem).nameResId == R.string.exit_menu }, 0)
        // The sub-settings rows follow ExitMenuType's order, so the enum's ordinal is the row to
        // click.
        ShadowDialog.getLatestDialog().findViewById<SmartListView>(R.id.sub_settings_list).performItemClick(null, ExitMenuType.MAIN_MENU.ordinal, 0)
        // Each pass checks for the main menu and otherwise presses BACK; let { false } turns the
        // Unit result into false, so the wait goes on until the menu shows.
        val backToTheMenu = { run.waitFor("the main menu") { run.navController.currentDestination!!.id == R.id.mainMenuFragment || run.activity.onBackPressedDispatcher.onBackPressed().let { false } } }
        // Each pair is a destination and the main-menu tile that should open it.
        listOf(R.id.tvFragment to { m: MainMenuFragment -> m.binding.liveTvLayout },
            R.id.movieFragment to { m: MainMenuFragment -> m.binding.movieLayout },
            R.id.seriesFragment to { m: MainMenuFragment -> m.binding.seriesLayout }
        ).forEach { (screen, tile) ->
            backToTheMenu()
            val menu = run.screen<MainMenuFragment>()
            // The MAC line is prefixed "Mac: " and uses the fragment's own deviceInfo.
            assertEquals("Mac: " + menu.deviceInfo.macAddressOriginal, menu.binding.macTV.text.toString())
            // Only the label is checked, not the date after it.
            assertTrue(menu.binding.expireDateTV.text.startsWith("Expire date: "))
            tile(menu).performClick()
            run.waitForScreen(screen)
        }
        // None of the BACK presses finished the activity.
        assertFalse(run.activity.isFinishing)
    }

    companion object {
        /**
         * One server serves every test of the class; each test still builds its own AppRun.
         */
        @BeforeClass @JvmStatic fun startServer() {
            AppRun.startServer()
        }

        @AfterClass @JvmStatic fun stopServer() {
            AppRun.stopServer()
        }
    }
}
