/*
 * Drives the live TV screen: each test makes a fresh AppRun, connects, and waits until six
 * categories and some channels are listed. Helpers click list items or dispatch keys to the
 * activity, then run the main looper's queued work so results can be asserted straight after.
 * Tests cover category and channel locks with their PIN, stream URLs, channel keys and typed
 * numbers, the EPG, edit-mode ordering kept over a restart, paging of a long list, adding a
 * category, and the order in which back closes things. Tests that restart or edit served data
 * reassign the shared run and screen fields.
 */
package com.jalvavia.mytv.ui.tv

import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.mytv.AppRun
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.tv.category.AddCategoryFragment
import com.jalvavia.mytv.ui.tv.epg.EpgFragment
import com.jalvavia.mytv.ui.userinfo.UserInfoFragment
import com.jalvavia.tvmanager.data.Category
import java.nio.file.Files
import java.time.Duration
import model.ChannelEpgItem
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The live TV screen against the Xtream stand-in, reached as the app reaches it: connect, loading
 * stores the login, the categories and the channels, and the TV screen opens with all channels.
 */
@RunWith(RobolectricTestRunner::class)
class TvFragmentTest {
    /**
     * Reassigned by start(), which tests call again to simulate the app opening a second time.
     */
    private lateinit var run: AppRun
    private lateinit var screen: TvFragment

    @Before
    fun openTvScreen() = start()

    private fun start() {
        run = AppRun()
        run.connect()
        screen = run.screen<TvFragment>()
        // The six categories are Favourites, Recent, All, News, Sports and Kids.
        run.waitFor("the categories and channels") { list(R.id.category_list).count == 6 && list(R.id.channel_list).count > 0 }
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock; delayed work needs
     * idleFor, as used for typed numbers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(id: Int) = run.activity.findViewById<SmartListView>(id)

    private fun click(id: Int, position: Int) {
        list(id).performItemClick(null, position, 0)
        idle()
    }

    /**
     * The list is looked up on every call because its adapter's content changes as categories
     * switch.
     */
    private fun channelNames() = (0 until list(R.id.channel_list).count)
        .map { (list(R.id.channel_list).adapter.getItem(it) as ChannelEpgItem).channel.name }

    private fun press(keyCode: Int) {
        run.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        idle()
    }

    private fun pinInput() = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pin_input)

    @Test
    fun categoryListsItsChannelsAndALockedOneAsksForThePin() {
        assertEquals(listOf("Favourites", "Recent", "All", "News", "Sports", "Kids"),
            (0 until 6).map { (list(R.id.category_list).adapter.getItem(it) as Category).name })
        // Index 3 is News.
        click(R.id.category_list, 3)
        run.waitFor("the news channels") { channelNames() == listOf("News One", "News Two") }

        // OK opens the channel list, and left moves focus to the category list.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        press(KeyEvent.KEYCODE_DPAD_LEFT) // the category list
        // Position 4, Sports, is highlighted so that F10 acts on it.
        list(R.id.category_list).apply { requestFocus(); setSelection(4) }
        idle()
        press(KeyEvent.KEYCODE_F10) // locks the highlighted category
        click(R.id.category_list, 4)
        // The PIN is checked as soon as four digits are typed: 1234 is refused and News stays
        // listed, while 0000 opens Sports.
        pinInput().setText("1234")
        idle()
        assertEquals(listOf("News One", "News Two"), channelNames())
        pinInput().setText("0000")
        run.waitFor("the sport channels") { channelNames() == listOf("Sport Live", "Sport Extra") }
    }

    @Test
    fun clickingAChannelPlaysItsLiveStreamAndShowsItInTheInfoBar() {
        // Index 1 of the opening all-channels list is News Two, stream 102.
        click(R.id.channel_list, 1)

        val url = screen.smartExoPlayer.url!!
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        val info = screen.binding!!.infoBar.binding
        // This forces the info bar's data binding to update its views now, rather than on the next
        // frame.
        info.executePendingBindings()
        // The list the screen opens with is all channels.
        assertEquals(listOf("News Two", "0002", "All"), listOf(info.nameView, info.numberView, info.categoryView).map { it.text.toString() })
    }

    @Test
    fun channelKeysAndNumbersSwitchTheChannel() {
        click(R.id.category_list, 3)
        run.waitFor("the news channels") { list(R.id.channel_list).count == 2 }
        // This plays News One, stream 101.
        click(R.id.channel_list, 0)
        click(R.id.channel_list, 0) // the playing channel again closes the list
        assertEquals(false, list(R.id.channel_list).isShown)

        // Channel up from 101 goes to the next channel in the News list; with only two channels,
        // the next press wraps round.
        press(KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", screen.smartExoPlayer.url)
        press(KeyEvent.KEYCODE_CHANNEL_UP) // wraps round to the first
        assertEquals("http://server.example:2082/live/demo/demo-pass/101.ts", screen.smartExoPlayer.url)

        press(KeyEvent.KEYCODE_2)
        // A typed number switches only after a delay, so the clock is advanced two seconds; 2
        // selects channel number 2, News Two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", screen.smartExoPlayer.url)

        // A number typed just before leaving the screen is dropped with it.
        press(KeyEvent.KEYCODE_1)
        run.tvMenu(R.string.movies)
        run.waitForScreen(R.id.movieFragment)
        // The clock runs past the number's delay on the movie screen; the test only requires that
        // nothing fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theInfoBarsNextChannelAsksForTheLockedOnesPinBeforeItsStream() {
        click(R.id.channel_list, 1)
        screen.binding!!.infoBar.binding.lock.performClick() // locks the playing News Two
        // This switches to News One, so that next would lead to the locked News Two.
        click(R.id.channel_list, 0)
        // Next reaches a locked channel, so the PIN dialog appears and the stream stays at 101.
        screen.binding!!.infoBar.binding.actions.performClick()
        assertNotNull(pinInput())
        assertEquals("http://server.example:2082/live/demo/demo-pass/101.ts", screen.smartExoPlayer.url)
    }

    @Test
    fun theEpgDownloadIsRefusedOnThisDeviceAndF3OpensTheChannelsEmptyGuide() {
        click(R.id.channel_list, 0)
        // The test expects the EPG download to throw with this message and to leave no loaded ids.
        assertEquals("\u274c Unauthorized device detected", runCatching { screen.downloadEpg() }.exceptionOrNull()?.message)
        assertTrue(screen.channelVM.loadedIds.isEmpty())

        // F3 opens the guide for the playing channel, whose only row says there is no information.
        press(KeyEvent.KEYCODE_F3)
        val guide = run.screen<EpgFragment>()
        assertEquals("News One", guide.binding.channelName.text.toString())
        assertEquals("No information", guide.binding.epgList.adapter.getItem(0))
    }

    @Test
    fun editModeMovesAChannelWhosePlaceIsKeptAfterARestartAndF10LocksIt() {
        // The channel list needs focus for the channel keys to reach it.
        list(R.id.channel_list).requestFocus()
        press(KeyEvent.KEYCODE_CHANNEL_DOWN) // outside edit mode nothing moves
        assertEquals("News One", channelNames()[0])
        // F9 enters edit mode, where channel down moves the highlighted channel one place.
        press(KeyEvent.KEYCODE_F9)
        press(KeyEvent.KEYCODE_CHANNEL_DOWN)
        press(KeyEvent.KEYCODE_F9) // leaving edit mode saves the order of the opening list
        press(KeyEvent.KEYCODE_F10) // locks the highlighted channel, the one just moved
        assertEquals(listOf("News Two", "News One"), channelNames().take(2))

        start() // the app again: loading opens all channels in their saved order
        // The reload shows both the moved order and the lock set by F10.
        run.waitFor("the saved order") {
            (0..1).map { (list(R.id.channel_list).adapter.getItem(it) as ChannelEpgItem).channel.let { c -> c.name to c.isLocked } } ==
                listOf("News Two" to false, "News One" to true)
        }
    }

    @Test
    fun pagingOfAllChannelsGoesOnAfterAReturn() {
        val streams = AppRun.serveCopy().resolve("live_streams.json")
        // Adds 124 channels to category 3 before the closing bracket, numbered 11 to 134 with
        // stream ids 1001 to 1124, so All has 130 channels.
        Files.writeString(streams, Files.readString(streams).replace("\n]", (1..124).joinToString("") {
            ",\n{\"num\":${10 + it},\"name\":\"More $it\",\"stream_id\":${1000 + it},\"category_id\":\"3\"}" } + "\n]"))
        try {
            start()
            press(KeyEvent.KEYCODE_DPAD_CENTER) // the channel list
            // Selecting the last item each time the condition is polled lets the list load its
            // next page until all 130 are present.
            val scrollToEnd = { list(R.id.channel_list).apply { setSelection(count - 1); requestLayout() }.count }
            run.waitFor("the second page") { scrollToEnd() == 130 }
            // F6 opens the movie screen; back then returns to a new TV screen, which must page
            // again.
            press(KeyEvent.KEYCODE_F6) // movies, then back
            run.waitForScreen(R.id.movieFragment)
            run.activity.onBackPressedDispatcher.onBackPressed()
            screen = run.screen<TvFragment>()
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            run.waitFor("the second page after the return") { scrollToEnd() == 130 }
        } finally {
            // The server is restarted whether or not the steps pass.
            AppRun.stopServer()
            AppRun.startServer()
        }
    }

    @Test
    fun theInfoBarsAddCategoryButtonOpensTheScreenThatAddsOne() {
        screen.binding!!.infoBar.binding.addCategory.performClick()
        val add = run.screen<AddCategoryFragment>()
        // The name typed into the address field becomes the new category's name.
        add.binding.address.setText("Docs")
        add.binding.add.performClick()
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.screen<TvFragment>()
        run.waitFor("the added category") {
            (0 until list(R.id.category_list).count).any { (list(R.id.category_list).adapter.getItem(it) as Category).name == "Docs" }
        }
    }

    @Test
    fun backClosesOneLayerAtATimeThenOpensTheExitDialogAndTheLeftMenuTheAccount() {
        // Each back press is followed by idling so that the layer it closes is gone before the
        // next assertion.
        val back = { run.activity.onBackPressedDispatcher.onBackPressed(); idle() }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(listOf(true, true), listOf(R.id.category_list, R.id.channel_list).map { list(it).isShown })
        // The first back hides the category list and the left menu but keeps the channel list
        // shown.
        back()
        assertEquals(listOf(false, false, true), listOf(R.id.left_menu_list, R.id.category_list, R.id.channel_list).map { list(it).isShown })
        // The second back hides the channel list, and the exit dialog is not there yet.
        back()
        assertEquals(false, list(R.id.channel_list).isShown)
        assertEquals(null, screen.childFragmentManager.findFragmentByTag("exit"))
        back()
        // The third back adds the exit dialog; the cast fails the test if another fragment holds
        // that tag.
        assertNotNull(screen.childFragmentManager.findFragmentByTag("exit") as ExitDialog)

        // Position 3 of the left menu opens the account info.
        click(R.id.left_menu_list, 3)
        val account = screen.childFragmentManager.findFragmentByTag("info") as UserInfoFragment
        assertTrue(account.binding.statusText.text.startsWith("Status: Active, expires 20")) // 2030-01-01 at UTC
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            AppRun.startServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            AppRun.stopServer()
        }
    }
}
