/*
 * Runs the movie flows end to end. Before each test, login connects and opens the movie screen
 * from the TV screen's left menu. The tests then drive its grid, categories, info screen, search
 * and both players, checking views, database rows and the player objects. The two player tests fix
 * the player type in the appConfig preference beforehand, and the platform-player test first sets
 * up Robolectric's MediaPlayer shadow so a duration exists. Every wait polls through AppRun, since
 * downloads and database writes finish off the main thread.
 */
package com.jalvavia.mytv.ui.movie

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.App
import com.jalvavia.mytv.AppRun
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvConfig
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.player.DialogPlayerMovieInfo
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.movie.player.MoviePlayerChoiceFragment
import com.jalvavia.mytv.ui.movie.player.MoviePlayerFragment
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The movie jobs from the launcher activity against the Xtream stand-in: connect, loading, and the
 * movie screen from the TV screen's left menu.
 */
@RunWith(RobolectricTestRunner::class)
class MovieJobsTest {
    private val prefs get() = sharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * Read anew on each access, after the connect has stored the profile.
     */
    private val profileId get() = json.decodeFromString<Profile>(prefs.getString("generalProfile", "")!!).id
    /**
     * Set by login before every test; the db getter needs it.
     */
    private lateinit var run: AppRun
    private val db get() = (run.activity.application as App).component.get(AppDatabase::class.java) as AppDatabase

    @Before
    fun login() {
        run = AppRun()
        run.openFromTvMenu(R.string.movies)
    }

    private fun openMovies(): MovieFragment {
        val movies = run.screen<MovieFragment>()
        // The daily download ends with its banner gone.
        run.waitFor("the catalogue") { movies.snackbar == null && runBlocking { db.movieDao.getLatestMovies(profileId).size } == 4 }
        return movies
    }

    /**
     * Movie names in adapter order; with no adapter yet the list is empty.
     */
    private fun MovieFragment.gridNames() = (0 until (binding.movieGrid.adapter?.count ?: 0)).map { (binding.movieGrid.adapter.getItem(it) as Movie).name }

    @Test
    fun categoriesListTheBuiltInAndServerOnesAndEachFillsTheGridAlone() {
        val movies = openMovies()
        // Five rows: three built-in entries at 0 to 2, then the two server categories at 3 and 4.
        run.waitFor("the categories") { movies.binding.categoryList.adapter?.count == 5 }
        // Position 3, the first server category, is chosen by default.
        run.waitFor("Action's movies") { movies.gridNames() == listOf("Fast Road", "Night Guard") }
        // The header counts the chosen category's two movies.
        assertEquals("(2 movies)", movies.binding.header.countText.text.toString())
        // Position 4 is the second server category.
        movies.categorySelectedAction(4)
        run.waitFor("only Comedy's movies") { movies.gridNames() == listOf("Happy Days", "The Mix-Up") }
        // Position 2, a built-in entry, lists all four downloaded movies.
        movies.categorySelectedAction(2)
        run.waitFor("all downloaded movies") { movies.gridNames().size == 4 }
    }

    @Test
    fun aSecondVisitTheSameDayDownloadsNothing() {
        openMovies()
        // Leaves a single movie named Kept, so a second download would change the latest-movie
        // list.
        runBlocking { db.movieDao.deleteUncategorizedMovies(); db.movieDao.saveMovie(Movie(id = "9", profileId = profileId, categoryId = "-6", name = "Kept", addedTime = org.threeten.bp.OffsetDateTime.now())) }
        // Leaving and reopening the screen makes the second visit on the same day.
        run.navController.popBackStack()
        run.tvMenu(R.string.movies)
        run.waitForScreen(R.id.movieFragment)
        // No banner shows that no download started.
        assertEquals(null, (run.screen as MovieFragment).snackbar)
        // Only the kept movie remains, so nothing was fetched.
        assertEquals(listOf("Kept"), runBlocking { db.movieDao.getLatestMovies(profileId) }.map { it.name })
    }

    private fun openInfo(): MovieInfoFragment {
        val movies = openMovies()
        run.waitFor("Action's movies") { movies.gridNames().size == 2 }
        // Position 0 of Action's grid is Fast Road, the movie the callers expect.
        movies.binding.movieGrid.performItemClick(View(run.activity), 0, 0)
        run.waitForScreen(R.id.movieInfoFragment)
        return run.screen as MovieInfoFragment
    }

    @Test
    fun infoShowsTheMovieAddsAndRemovesTheFavouriteAndPlayOpensThePlayerList() {
        val info = openInfo()
        run.waitFor("the details") { info.binding.titleText.text.toString() == "Fast Road" }
        // The director arrives with a later request than the title, so it is awaited on its own.
        run.waitFor("the director get_vod_info sends") { info.binding.directorText.text.toString() == "A. Driver" }
        run.waitFor("the favourite state") { info.binding.favButton.text.toString() == "Add Fav" }
        // Each click toggles the favourite in the database and the button's text with it.
        info.binding.favButton.performClick()
        run.waitFor("the favourite") { info.binding.favButton.text.toString() == "Delete Fav" }
        assertEquals(listOf("Fast Road"), runBlocking { db.movieDao.getFavouriteMovies(profileId) }.map { it.name })
        info.binding.favButton.performClick()
        run.waitFor("the removal") { info.binding.favButton.text.toString() == "Add Fav" }
        assertTrue(runBlocking { db.movieDao.getFavouriteMovies(profileId) }.isEmpty())

        info.binding.btnPlay.performClick()
        run.waitForScreen(R.id.moviePlayerChoiceFragment)
        val choice = run.screen as MoviePlayerChoiceFragment
        // Two players are offered in the list.
        assertEquals(2, choice.binding.playerList.adapter.count)
        choice.binding.playerList.performItemClick(null, 0, 0)
        run.waitForScreen(R.id.moviePlayerFragment)
        // Position 0 is ExoPlayer, and the choice lands in the shared movie view model.
        assertEquals(PlayerType.EXO_PLAYER, choice.movieViewModel.playerType.value)
    }

    @Test
    fun exoPlayerFetchesTheStreamSeeksAndSavesTheHistoryOnLeaving() {
        // URIs of loads that returned bytes, collected from the player's analytics.
        val loaded = mutableListOf<String>()
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Registered before the player screen exists, so every later one is seen; false limits it
        // to the nav host's direct children.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                // The player exists only while the view is started, so a listener is added at each
                // onStart and a restarted player gets one too.
                if (f is MoviePlayerFragment) f.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) = f.smartExoPlayer.player!!.addAnalyticsListener(object : AnalyticsListener {
                        override fun onLoadCompleted(time: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData) {
                            // A load that moved no bytes is skipped.
                            if (info.bytesLoaded > 0) loaded += info.uri.toString()
                        }
                    })
                })
            }
        }, false)
        // With a player type stored, Play goes straight to the player and skips the choice list.
        prefs.edit().putString("appConfig", json.encodeToString(AppConfig(TvConfig(playerType = PlayerType.EXO_PLAYER)))).apply()
        openInfo().binding.btnPlay.performClick()
        run.waitForScreen(R.id.moviePlayerFragment)
        // Exactly one data load, of the movie's stream URL for the test account, with id 201 and
        // extension mp4.
        run.waitFor("the stream from the server") { loaded == listOf("http://server.example:2082/movie/demo/demo-pass/201.mp4") }
        // Leaving the app releases the player while the controls' first countdown still ticks.
        run.controller.pause().stop()
        // Advances the clock a second while the player is released, so the controls' pending
        // updates run with no player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Starting again builds a new player, which the observer above hooks in turn.
        run.controller.start().resume()

        val player = run.screen as MoviePlayerFragment
        // The recommendations are the shown category's movies, shown in a row.
        assertEquals(2, player.recommendAdapter.itemCount)
        run.waitFor("the row's cards") { player.binding.controls.recommendList.childCount > 0 }
        player.binding.controls.infoButton.performClick()
        // Waits for the dialog's view, because its binding is read next.
        run.waitFor("the info dialog") { player.parentFragmentManager.findFragmentByTag("info")?.view != null }
        val dialog = player.parentFragmentManager.findFragmentByTag("info") as DialogPlayerMovieInfo
        assertEquals("Fast Road", dialog.binding.titleText.text.toString())
        dialog.dismiss()
        // One fast-forward press must leave the player at exactly 10 000 ms.
        run.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        assertEquals(10_000L, player.smartExoPlayer.player!!.currentPosition)
        run.navController.popBackStack()
        // Leaving the player saves its progress; -1 is used while no row exists, and any progress
        // of at least 10 000 ms is accepted.
        run.waitFor("the watch history") { (runBlocking { db.watchHistoryDao.getMovieHistory(profileId, "201") }?.progress ?: -1) >= 10_000L }
        // The played movie is listed under History, once.
        run.navController.popBackStack()
        val movies = run.screen<MovieFragment>()
        // The screen clicks its default category (Action) again and empties the grid before its movies come.
        run.waitFor("Action's movies") { movies.binding.categoryList.clickedPosition == 3 && movies.gridNames().size == 2 }
        // Position 0 is the History entry.
        movies.binding.categoryList.performItemClick(null, 0, 0)
        // A single Fast Road entry, though the movie was played and then resumed.
        run.waitFor("the history") { movies.gridNames() == listOf("Fast Road") }
    }

    @Test
    fun androidPlayerResumesFromTheHistoryAndItsControlsChooseSubtitlesAndSeek() {
        val link = "http://server.example:2082/movie/demo/demo-pass/201.mp4"
        // Robolectric's MediaPlayer knows every source, and holds one from the start: its duration,
        // which the controls poll at once, needs one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setDataSource(DataSource.toDataSource("none")) }
        // Progress of 30 000 of 100 000 ms stored for movie 201 makes the player resume there
        // instead of at 0.
        runBlocking { db.watchHistoryDao.insertMovieHistory(MovieWatchHistory("201", profileId, 30_000L, 100_000L)) }
        prefs.edit().putString("appConfig", json.encodeToString(AppConfig(TvConfig(playerType = PlayerType.ANDROID_PLAYER)))).apply()
        openInfo().binding.btnPlay.performClick()
        run.waitForScreen(R.id.movieAndroidPlayerFragment)
        val player = run.screen as MovieAndroidPlayerFragment
        // Playing at or past 30 000 ms shows the resume from the stored progress.
        run.waitFor("the resumed stream") { player.mediaPlayer.isPlaying && player.mediaPlayer.currentPosition >= 30_000 }
        // The platform player got the same stream URL as in the ExoPlayer test.
        assertEquals(DataSource.toDataSource(link), shadowOf(player.mediaPlayer).dataSource)
        // The loading view is gone once playback has begun.
        assertEquals(View.GONE, player.binding.loadingView.visibility)
        player.binding.controls.subtitles.performClick()
        // The subtitles button opens an AlertDialog with a custom title view.
        assertEquals("Subtitles", (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).customTitleView as TextView).text)
        // A second on, the controls show the position on the bar; one D-pad step moves it a unit of the
        // 0..1000 scale and seeks there, a thousandth further into the 100 s movie.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val seekBar = player.binding.controls.seekBar
        // Each unit of the 0..1000 bar is 100 ms of the 100 s movie: a bar at 310 gives step 311
        // and a seek to 31 100 ms.
        val step = seekBar.progress + 1
        // The bar must hold focus for the D-pad key to reach it.
        assertTrue(seekBar.requestFocus())
        run.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // pendingSeek is the shadow's last requested seek position.
        assertEquals(step * 100, shadowOf(player.mediaPlayer).pendingSeek)
    }

    @Test
    fun searchFindsDownloadedMoviesAndOpensTheirInfo() {
        val movies = openMovies()
        movies.binding.header.actionButton.performClick()
        run.waitForScreen(R.id.movieSearchFragment)
        val search = run.screen as MovieSearchFragment
        // The lowercase fragment matches The Mix-Up alone, so matching ignores case and where in
        // the name the text falls.
        search.binding.searchInput.setText("mix")
        run.waitFor("the result") { search.binding.moviesGrid.adapter?.count == 1 }
        // The single result opens the same info screen as the grid.
        search.binding.moviesGrid.performItemClick(null, 0, 0)
        run.waitForScreen(R.id.movieInfoFragment)
        val info = run.screen as MovieInfoFragment
        run.waitFor("its details") { info.binding.titleText.text.toString() == "The Mix-Up" }
    }

    companion object {
        /**
         * One server for the class; login still builds a fresh AppRun for each test.
         */
        @BeforeClass @JvmStatic fun startServer() = AppRun.startServer()

        @AfterClass @JvmStatic fun stopServer() { AppRun.stopServer() }
    }
}
