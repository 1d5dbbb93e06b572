package com.jalvavia.mytv.ui.tv.settings

import android.os.Looper
import android.view.KeyEvent
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.App
import com.jalvavia.mytv.MainActivity
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The TV settings' category choice, hosted by the app's activity (nothing in the graph opens it). */
@RunWith(RobolectricTestRunner::class)
class TvSettingsFragmentTest {
    @Test
    fun centerUnchecksACategoryWhichIsHiddenOnLeaving() {
        val app = RuntimeEnvironment.getApplication() as App
        val profile = Profile(name = "Demo", url = "http://server.example:2082", username = "demo", password = "demo-pass")
        sharedPreferences(app).edit().putString("generalProfile", json.encodeToString(profile)).commit()
        val db = app.component.get(AppDatabase::class.java) as AppDatabase
        runBlocking {
            db.categoryDao.insert(listOf(Category("1", profile.id, CategoryType.TV, "News", 0), Category("2", profile.id, CategoryType.TV, "Sports", 1)))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = TvSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        waitFor { settings.binding.categoryList.count == 2 }

        settings.binding.categoryList.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(listOf(false, true), settings.settingsAdapter.items.map { it.checked })
        activity.supportFragmentManager.beginTransaction().remove(settings).commitNow()

        waitFor { runBlocking { db.categoryDao.getCategories(profile.id, CategoryType.TV, false).first() }.map { it.name } == listOf("Sports") }
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
