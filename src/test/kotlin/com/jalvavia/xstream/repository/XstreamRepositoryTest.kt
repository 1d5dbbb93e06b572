package com.jalvavia.xstream.repository

import api.XstreamApi
import app.xstream.movie.toMovieList
import com.jalvavia.data.Status
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import java.net.ServerSocket
import java.nio.file.Paths
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xtream.XtreamServer

/** XstreamRepository against the Xtream stand-in at server.example:2082 (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class XstreamRepositoryTest {
    private val repository = XstreamRepository(XstreamApi.create())

    @Test
    fun loginAcceptsTheSubscriberAndRefusesOthers() = runBlocking {
        val ok = repository.login(URL, USER, PASS, 0).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), ok.map { it.status })
        val auth = ok.last().data!!
        assertEquals(USER, auth.userInfo?.username)
        assertEquals("server.example" to "2082", auth.serverInfo?.url to auth.serverInfo?.port)

        val refused = repository.login(URL, USER, "wrong", 0).toList()
        assertEquals(listOf(Status.LOADING, Status.ERROR), refused.map { it.status })
    }

    @Test
    fun categoriesAndTheMoviesOfOneBecomePlayableMovies() = runBlocking {
        val categories = repository.getCategories(URL, USER, PASS, "get_vod_categories").toList().last().data!!
        assertEquals(listOf("10", "11"), categories.map { it.categoryId })

        val movies = repository.getMovies(URL, USER, PASS, "11").toList().last().data!!
        assertEquals(listOf(203, 204), movies.map { it.id })

        val auth = repository.login(URL, USER, PASS, 0).toList().last().data!!
        val profile = Profile(name = "Living", url = URL, username = USER, password = PASS, type = ProfileType.LIVING)
        val mapped = toMovieList(profile, movies, auth)
        assertEquals(listOf("Happy Days", "The Mix-Up"), mapped.map { it.name })
        assertEquals(listOf("11", "11"), mapped.map { it.categoryId })
        val link = mapped.first().link!!
        assertEquals("http://server.example:2082/movie/demo/demo-pass/203.mp4", link)
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun seriesInfoEpisodesOfBothSeasons() = runBlocking {
        val detail = repository.getSeriesDetail(URL, USER, PASS, 301).toList().last().data!!
        val items = detail.episodes.items
        assertEquals(listOf("3011", "3012", "3021", "3022"), items.map { it.id })
        assertEquals(listOf(1, 1, 2, 2), items.map { it.season })
        assertEquals(listOf("mkv", "mkv", "mp4", "mp4"), items.map { it.containerExtension })
    }

    @Test
    fun loginRetriesUntilTheServerAnswersAndFailsWithoutRetries() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        val url = "http://server.example:$port"
        assertEquals(Status.ERROR, repository.login(url, USER, PASS, 0).toList().last().status)

        // The first try finds no server; the retry, five seconds later, finds the one started meanwhile.
        val late = Thread { Thread.sleep(1000); servers += XtreamServer.start(port, DATA) }.apply { start() }
        val results = repository.login(url, USER, PASS, 1).toList()
        late.join()
        assertEquals(listOf(Status.LOADING, Status.LOADING, Status.SUCCESS), results.map { it.status })
    }

    companion object {
        const val URL = "http://server.example:2082"
        const val USER = "demo"
        const val PASS = "demo-pass"
        val DATA = Paths.get("stubs/server/data")!!
        private val servers = ArrayList<XtreamServer>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            servers += XtreamServer.start(2082, DATA)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            servers.forEach { it.stop() }
        }
    }
}
