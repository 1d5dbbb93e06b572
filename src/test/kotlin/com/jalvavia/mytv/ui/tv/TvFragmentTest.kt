package com.jalvavia.mytv.ui.tv

import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import androidx.navigation.Navigation
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.App
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.tv.epg.EpgFragment
import com.jalvavia.mytv.ui.userinfo.UserInfoFragment
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.auth.ServerInfo
import com.jalvavia.xstream.api.model.auth.UserInfo
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xtream.XtreamServer

/**
 * The live TV screen against the Xtream stand-in. The app reaches it from loading (D1), which
 * stores the profile and the login and fills the categories; the tests store those and navigate
 * the graph to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TvFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var screen: TvFragment

    @Before
    fun openTvScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        val profile = Profile(name = "Demo", url = URL, username = "demo", password = "demo-pass", isDirectLogin = false)
        val auth = Auth(UserInfo("demo", "demo-pass", 1, "Active", "1893456000"), ServerInfo("server.example", "2082"))
        sharedPreferences(app).edit().putString("generalProfile", json.encodeToString(profile))
            .putString("xstreamAuth", json.encodeToString(auth)).commit()
        val db = app.component.get(AppDatabase::class.java) as AppDatabase
        runBlocking {
            db.categoryDao.insert(listOf(
                Category("1", profile.id, CategoryType.TV, "News", 0),
                Category("2", profile.id, CategoryType.TV, "Sports", 1, isLocked = true),
            ))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.tvFragment)
        idle()
        screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as TvFragment
        waitFor { list(R.id.category_list).count == 2 }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun list(id: Int) = activity.findViewById<SmartListView>(id)

    private fun click(id: Int, position: Int) {
        list(id).performItemClick(null, position, 0)
        idle()
    }

    private fun channelNames() = (0 until list(R.id.channel_list).count)
        .map { (list(R.id.channel_list).adapter.getItem(it) as ChannelEpgItem).channel.name }

    private fun press(keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        idle()
    }

    @Test
    fun categoryListsItsChannelsAndALockedOneAsksForThePin() {
        assertEquals("Sports", (list(R.id.category_list).adapter.getItem(1) as Category).name)
        click(R.id.category_list, 0)
        waitFor { channelNames() == listOf("News One", "News Two") }

        click(R.id.category_list, 1)
        val pin = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pin_input)
        pin.setText("1234")
        idle()
        assertEquals(listOf("News One", "News Two"), channelNames())
        pin.setText("0000")
        waitFor { channelNames() == listOf("Sport Live", "Sport Extra") }
    }

    @Test
    fun clickingAChannelPlaysItsLiveStreamAndShowsItInTheInfoBar() {
        click(R.id.category_list, 0)
        waitFor { list(R.id.channel_list).count == 2 }
        click(R.id.channel_list, 1)

        val url = screen.smartExoPlayer.url!!
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        val info = screen.binding!!.infoBar.binding
        info.executePendingBindings()
        assertEquals("News Two" to "0002", info.nameView.text.toString() to info.numberView.text.toString())
    }

    @Test
    fun channelKeysAndNumbersSwitchTheChannel() {
        click(R.id.category_list, 0)
        waitFor { list(R.id.channel_list).count == 2 }
        click(R.id.channel_list, 0)
        click(R.id.channel_list, 0) // the playing channel again closes the list
        assertEquals(false, list(R.id.channel_list).isShown)

        press(KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", screen.smartExoPlayer.url)
        press(KeyEvent.KEYCODE_CHANNEL_UP) // wraps round to the first
        assertEquals("http://server.example:2082/live/demo/demo-pass/101.ts", screen.smartExoPlayer.url)

        press(KeyEvent.KEYCODE_2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("http://server.example:2082/live/demo/demo-pass/102.ts", screen.smartExoPlayer.url)
    }

    @Test
    fun theEpgDownloadIsRefusedOnThisDeviceAndF3OpensTheChannelsEmptyGuide() {
        click(R.id.category_list, 0)
        waitFor { list(R.id.channel_list).count == 2 }
        click(R.id.channel_list, 0)
        assertEquals("\u274c Unauthorized device detected", runCatching { screen.downloadEpg() }.exceptionOrNull()?.message)
        assertTrue(screen.channelVM.loadedIds.isEmpty())

        press(KeyEvent.KEYCODE_F3)
        val guide = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as EpgFragment
        assertEquals("News One", guide.binding.channelName.text.toString())
        assertEquals("No information", guide.binding.epgList.adapter.getItem(0))
    }

    @Test
    fun editModeMovesAChannelWhosePlaceIsSavedAndF10LocksIt() {
        click(R.id.category_list, 0)
        waitFor { channelNames() == listOf("News One", "News Two") }
        list(R.id.channel_list).requestFocus()
        press(KeyEvent.KEYCODE_CHANNEL_DOWN) // outside edit mode nothing moves
        assertEquals(listOf("News One", "News Two"), channelNames())
        press(KeyEvent.KEYCODE_F9)
        press(KeyEvent.KEYCODE_CHANNEL_DOWN)
        press(KeyEvent.KEYCODE_F9) // leaving edit mode saves the order
        assertEquals(listOf("News Two", "News One"), channelNames())
        press(KeyEvent.KEYCODE_F10) // locks the highlighted channel, the one just moved

        val saved = { runBlocking { screen.channelVM.getChannels(Category("1")).first() } }
        waitFor { saved().map { it.name to it.isLocked } == listOf("News Two" to false, "News One" to true) }
    }

    @Test
    fun backClosesOneLayerAtATimeThenOpensTheExitDialogAndTheLeftMenuTheAccount() {
        val back = { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        back()
        assertEquals(listOf(false, false, true), listOf(R.id.left_menu_list, R.id.category_list, R.id.channel_list).map { list(it).isShown })
        back()
        assertEquals(false, list(R.id.channel_list).isShown)
        assertEquals(null, screen.childFragmentManager.findFragmentByTag("exit"))
        back()
        assertNotNull(screen.childFragmentManager.findFragmentByTag("exit") as ExitDialog)

        click(R.id.left_menu_list, 3)
        val account = screen.childFragmentManager.findFragmentByTag("info") as UserInfoFragment
        assertTrue(account.binding.statusText.text.startsWith("Status: Active, expires 20")) // 2030-01-01 at UTC
    }

    companion object {
        const val URL = "http://server.example:2082"
        private lateinit var server: XtreamServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = XtreamServer.start(2082, Paths.get("stubs/server/data"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
