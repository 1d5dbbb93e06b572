/*
 * Drives the series screens of the running app under Robolectric against the server that AppRun
 * starts once for the class. It covers the category grid, the info screen's favourite, play,
 * trailer, episode and external-player buttons, and search. Grids and view models fill in only
 * after the server answers, so every step polls with app.waitFor before it clicks. Expected titles
 * and stream ids come from the server's fixed catalogue. Favourites and watch history written
 * early in a test are read back by its later steps.
 */
package com.jalvavia.mytv.ui.series

import com.jalvavia.mytv.AppRun
import com.jalvavia.mytv.App
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.database.AppDatabase
import kotlinx.coroutines.runBlocking
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.mytv.ui.series.player.SeriesPlayerFragment
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.series.Series
import android.widget.EditText
import android.content.Intent
import android.widget.GridView
import org.robolectric.Shadows.shadowOf
import android.widget.ListView
import com.jalvavia.mytv.ui.series.season.SeasonFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The series screens from the app's start, through the TV screen's left menu ("series").
 */
@RunWith(RobolectricTestRunner::class)
class SeriesScreensTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test drives its own
     * AppRun.
     */
    private val app = AppRun()

    /**
     * Returns null while the grid has no adapter, so a waitFor comparing this to a list keeps
     * polling until the grid is filled.
     */
    private fun gridTitles(fragment: BaseSeriesFragment) =
        fragment.binding.seriesGrid.adapter?.let { adapter -> (0 until adapter.count).map { (adapter.getItem(it) as Series).title } }

    /** The series screen from the TV screen's left menu: it opens position 3 (Documentary) by itself; then Drama is chosen. */
    private fun openDrama(): BaseSeriesFragment {
        app.openFromTvMenu(R.string.series)
        val series = app.screen<BaseSeriesFragment>()
        // Waiting for the default category's grid first makes the Drama click below come after
        // that load has shown.
        app.waitFor("the Documentary series") { gridTitles(series) == listOf("Wild Rivers") }
        // Index 2 of the list checked in the first test (Favourites, Recent, Drama, Documentary)
        // is Drama.
        series.binding.categoryList.clickPosition(2)
        app.waitFor("the Drama series") { gridTitles(series) == listOf("Harbour Town", "The Firm") }
        return series
    }

    @Test
    fun categoryGridInfoFavouriteAndPlayAnEpisode() {
        val series = openDrama()
        // The server's categories follow favourites and recent.
        val categories = series.binding.categoryList.adapter
        assertEquals(listOf("Favourites", "Recent", "Drama", "Documentary"), (0 until categories.count).map { (categories.getItem(it) as Category).name })

        // Position 0 of the Drama grid is Harbour Town.
        series.binding.seriesGrid.performItemClick(null, 0, 0)
        val info = app.screen<SeriesInfoFragment>()
        // Season detail loads asynchronously; the play and favourite steps expect it with both
        // seasons present.
        app.waitFor("the seasons") { info.seriesVM.seriesDetail.value?.seasonList?.size == 2 }
        // The button only gets its listener once the favourite state is known, so an earlier click
        // would do nothing.
        app.waitFor("the favourite state") { info.binding.btnFav.hasOnClickListeners() }
        info.binding.btnFav.performClick()
        app.waitFor("the favourite") { info.binding.btnFav.text == "Delete Fav" }

        info.binding.btnPlay.performClick()
        val player = app.screen<SeriesPlayerFragment>()
        // Episode 3011 is the first one Play starts; the path carries the account name, password
        // and stream id, and the episode's container as its extension.
        val url = "http://server.example:2082/series/demo/demo-pass/3011.mkv"
        assertEquals(url, player.smartExoPlayer.url)
        assertEquals(url, player.smartExoPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player's URL must also be one the server actually serves, answering 200.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }

        // Back on the grid, favourites (-7) and recent (-8, from the watch history the player saved) list it.
        app.navController.popBackStack(R.id.seriesFragment, false)
        val grid = app.screen<BaseSeriesFragment>()
        // The screen opens its default category again; once it shows, the others are clicked.
        app.waitFor("the Documentary series again") { gridTitles(grid) == listOf("Wild Rivers") }
        // Index 0 is Favourites.
        grid.binding.categoryList.clickPosition(0)
        app.waitFor("the favourites") { gridTitles(grid) == listOf("Harbour Town") }
        // The player saves the position as it stops; recent lists what is saved.
        val db = (app.activity.application as App).component.get(AppDatabase::class.java) as AppDatabase
        // The DAO call is a suspend function, hence runBlocking; Recent can only list the series
        // after this profile's history row exists.
        app.waitFor("the saved position") { runBlocking { db.watchHistoryDao.getRecentSeries(app.profile.id).isNotEmpty() } }
        // Index 1 is Recent.
        grid.binding.categoryList.clickPosition(1)
        app.waitFor("the recent series") { gridTitles(grid) == listOf("Harbour Town") }

        // Its info takes the favourite back.
        grid.binding.seriesGrid.performItemClick(null, 0, 0)
        val again = app.screen<SeriesInfoFragment>()
        // The favourite added earlier is read back on a fresh info screen, and clicking removes
        // it.
        app.waitFor("the favourite state") { again.binding.btnFav.text == "Delete Fav" }
        again.binding.btnFav.performClick()
        app.waitFor("the favourite's removal") { again.binding.btnFav.text == "Add Fav" }
    }

    @Test
    fun aSeasonsEpisodePlaysInTheSeriesPlayer() {
        openDrama().binding.seriesGrid.performItemClick(null, 0, 0)
        val info = app.screen<SeriesInfoFragment>()
        app.waitFor("the seasons") { info.seriesVM.seriesDetail.value?.seasonList?.size == 2 }
        // Nothing of the series is watched yet: the trailer button has nothing to restart.
        info.binding.btnTrailer.performClick()
        // The screen must still be the same info fragment, so the click navigated nowhere.
        assertEquals(info, app.screen)

        info.binding.btnEpisodes.performClick()
        val seasons = app.screen<SeasonFragment>().binding.root
        // Position 1 is the second season.
        seasons.findViewById<ListView>(R.id.season_list).performItemClick(null, 1, 1)
        val episodes = seasons.findViewById<ListView>(R.id.episode_list)
        assertEquals(listOf("Episode 1", "Episode 2"), (0 until episodes.count).map { episodes.adapter.getItem(it) })
        // The second episode of that season is stream 3022, an mp4.
        episodes.performItemClick(null, 1, 1)
        assertEquals("http://server.example:2082/series/demo/demo-pass/3022.mp4", app.screen<SeriesPlayerFragment>().smartExoPlayer.url)

        // Wild Rivers, for which the server lists no episodes, offers none of Harbour Town's: Play stays on its info.
        app.navController.popBackStack(R.id.seriesFragment, false)
        val grid = app.screen<BaseSeriesFragment>()
        app.waitFor("the Documentary series") { gridTitles(grid) == listOf("Wild Rivers") }
        grid.binding.seriesGrid.performItemClick(null, 0, 0)
        app.screen<SeriesInfoFragment>().binding.btnPlay.performClick()
        // The check uses the destination id rather than a fragment, since Play leaves navigation
        // untouched here.
        assertEquals(R.id.seriesInfoFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun nextEpisodeFollowsTheWatchedOneAndTheExternalPlayerGetsItsStream() {
        openDrama().binding.seriesGrid.performItemClick(null, 0, 0)
        var info = app.screen<SeriesInfoFragment>()
        app.waitFor("the seasons") { info.seriesVM.seriesDetail.value?.seasonList?.size == 2 }
        // Playing episode 3011 is what writes the watch history that the info screen reads back
        // after the return.
        info.binding.btnPlay.performClick()
        app.screen<SeriesPlayerFragment>()

        // Back on the info, the watched episode (3011) is the last one: next is 3012.
        app.navController.popBackStack()
        info = app.screen<SeriesInfoFragment>()
        app.waitFor("the watched episode and the seasons") {
            info.seriesVM.continueWatchHistory.value?.episodeId == "3011" && info.seriesVM.seriesDetail.value?.seasonList?.size == 2
        }
        // The external player button starts a chooser; the stream intent travels inside it as
        // EXTRA_INTENT, with the watched episode's URL as its data.
        info.binding.btnExternalPlayer.performClick()
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals("http://server.example:2082/series/demo/demo-pass/3011.mkv",
            (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.data.toString())

        // Next goes to the episode after the watched 3011 in the same season, which is 3012.
        info.binding.btnNext.performClick()
        assertEquals("http://server.example:2082/series/demo/demo-pass/3012.mkv", app.screen<SeriesPlayerFragment>().smartExoPlayer.url)
    }

    @Test
    fun searchOpensTheFoundSeriesInfo() {
        app.openFromTvMenu(R.string.series)
        // The header's action button opens the series search.
        app.screen<BaseSeriesFragment>().binding.header.actionButton.performClick()
        val search = app.screen<SeriesSearchFragment>()
        val grid = search.binding.root.findViewById<GridView>(R.id.series_grid)
        // All three catalogue series are listed before any text is typed.
        app.waitFor("all series") { grid.adapter?.count == 3 }
        // Filtering runs as the text changes, so the count is asserted straight away; only The
        // Firm matches.
        search.binding.root.findViewById<EditText>(R.id.search_text).setText("fir")
        assertEquals(1, grid.adapter.count)

        grid.performItemClick(null, 0, 0)
        val info = app.screen<SeriesInfoFragment>()
        app.waitFor("The Firm's info") { info.seriesVM.selectedSeries.value?.title == "The Firm" }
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
