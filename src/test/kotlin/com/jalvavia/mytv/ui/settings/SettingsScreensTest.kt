/*
 * Drives the app settings screen and the category hide lists, reached from the TV screen's left
 * menu. Rows are found by their name resource rather than their position. A row opens a dialog
 * whose sub-list holds that row's options. Each test checks one result that survives the screen:
 * the player type saved as JSON in shared preferences, a PIN that PinVerifier accepts, the classic
 * menu showing the channel list on OK, the edited categories leading to the TV screen, and hidden
 * series categories stored in the database.
 */
package com.jalvavia.mytv.ui.settings

import com.jalvavia.mytv.AppRun
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import app.settings.model.AppSettingsItem
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.App
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.appsettings.AppSettingsFragment
import com.jalvavia.mytv.ui.appsettings.pin.ChangePinDialogFragment
import pinverifier.PinVerifier
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.jalvavia.mytv.config.TvMenuType
import android.view.View
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app settings and the category hide lists from the app's start, through the TV screen's left
 * menu ("settings").
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = AppRun()


    private fun AppSettingsFragment.clickRow(nameResId: Int) {
        val list = binding!!.settingsListView
        // If no row carries the resource, first throws and the test fails there.
        list.performItemClick(null, (0 until list.count).first { (list.adapter.getItem(it) as AppSettingsItem).nameResId == nameResId }, 0)
    }

    private fun AppSettingsFragment.openRow(nameResId: Int): SmartListView {
        clickRow(nameResId)
        // The row's click shows a dialog; the newest dialog is the one just opened, and its
        // sub_settings_list holds the options.
        return ShadowDialog.getLatestDialog().findViewById(R.id.sub_settings_list)
    }

    private fun openSettingsFromTv(): AppSettingsFragment {
        app.openFromTvMenu(R.string.settings)
        return app.screen()
    }

    @Test
    fun subSettingsSavePlayerTypeAndChangeThePin() {
        val settings = openSettingsFromTv()
        // The settings list shows five rows.
        assertEquals(5, settings.binding!!.settingsListView.count)

        // The options follow PlayerType's order, so the ordinal is the position to click.
        settings.openRow(R.string.player_options).performItemClick(null, PlayerType.ANDROID_PLAYER.ordinal, 0)
        // Reading the config back from preferences shows the choice was written as soon as it was
        // clicked.
        val saved = json.decodeFromString<AppConfig>(sharedPreferences(app.activity).getString("appConfig", "")!!)
        assertEquals(PlayerType.ANDROID_PLAYER, saved.tvConfig?.playerType)

        settings.openRow(R.string.change_pin).performItemClick(null, 0, 0)
        // The change-PIN dialog is added by tag after the click, so it is polled for.
        app.waitFor("the PIN dialog") { settings.parentFragmentManager.findFragmentByTag("change_pin") != null }
        val pin = settings.parentFragmentManager.findFragmentByTag("change_pin") as ChangePinDialogFragment
        pin.binding.root.findViewById<EditText>(R.id.pin_input).setText("1234")
        pin.binding.root.findViewById<EditText>(R.id.pin_confirm_input).setText("4321")
        pin.binding.root.findViewById<Button>(R.id.btn_pin_ok).performClick()
        // With different entries the dialog stays added and nothing is saved.
        assertTrue(pin.isAdded)
        pin.binding.root.findViewById<EditText>(R.id.pin_confirm_input).setText("1234")
        pin.binding.root.findViewById<Button>(R.id.btn_pin_ok).performClick()
        // Matching entries save the PIN, which is confirmed by a toast and by PinVerifier.
        assertEquals("New PIN: 1234", ShadowToast.getTextOfLatestToast())
        assertTrue(PinVerifier(app.activity).verify("1234"))
    }

    @Test
    fun theClassicMenuTypeShowsTheChannelListOnOk() {
        // As with the player type, the menu-type options follow TvMenuType's ordinals.
        openSettingsFromTv().openRow(R.string.tv_channel_options).performItemClick(null, TvMenuType.CLASSIC.ordinal, 0)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.tvFragment)
        // In classic mode, OK on the TV screen opens the channel list.
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        app.waitFor("the channel list") { app.activity.findViewById<View>(R.id.channel_list).isShown }
    }

    @Test
    fun aNewUserSavesTheEditedCategoriesAndLandsOnTheTvScreen() {
        openSettingsFromTv().clickRow(R.string.edit_categories)
        // The "Movies" tab: the movie categories are there before the movie screen was ever opened.
        app.screen<SettingsFragment>().binding!!.buttonTv.performClick()
        // Five movie categories are shown even though the movie screen was never opened.
        app.waitFor("the movie categories") { app.activity.findViewById<SmartListView>(R.id.category_list)?.count == 5 }
        // Back from the category editor asks in a dialog whether to save; Save then returns to the
        // TV screen.
        app.activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_save).performClick()
        app.waitForScreen(R.id.tvFragment)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp") // a TV's screen
    fun seriesHideListSavesTheHiddenCategory() {
        val db = (app.activity.application as App).component.get(AppDatabase::class.java) as AppDatabase
        openSettingsFromTv().clickRow(R.string.edit_categories)
        val settings = app.screen<SettingsFragment>()
        // This button shows the series hide list in the settings frame.
        settings.binding!!.buttonMovie.performClick()
        app.waitFor("the series hide list") { app.activity.supportFragmentManager.findFragmentById(R.id.settings_frame_layout) is SeriesCategoryHideListFragment }
        val hideList = app.activity.supportFragmentManager.findFragmentById(R.id.settings_frame_layout) as SeriesCategoryHideListFragment
        val list = hideList.binding.categoryList
        app.waitFor("the categories") { list.count == 4 }
        // The test waits until layout has given the three buttons a height before it drives the
        // list with keys.
        app.waitFor("the buttons' height") { listOf(hideList.binding.btnSelect, hideList.binding.btnSave, hideList.binding.btnExit).all { it.height > 0 } }

        // Select enters selection mode; OK on the highlighted row then marks it.
        hideList.binding.btnSelect.performClick()
        // Position 1 is the category to hide.
        list.setSelection(1)
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        hideList.binding.btnSave.performClick()
        app.waitFor("the saved categories") {
            // The saved list keeps -7, 20 and 21; -8, the Recent category in the series test's
            // numbering, is the one left out.
            runBlocking { db.categoryDao.getCategories(app.profile.id, CategoryType.SERIES, false).first() }.map { it.id } == listOf("-7", "20", "21")
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() {
            AppRun.startServer()
        }

        @AfterClass @JvmStatic fun stopServer() {
            AppRun.stopServer()
        }
    }
}
