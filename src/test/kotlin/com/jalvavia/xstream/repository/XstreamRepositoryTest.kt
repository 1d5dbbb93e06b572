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
    fun theMoviesOfACategoryBecomePlayableMovies() = runBlocking {
        val movies = repository.getMovies(URL, USER, PASS, "11").toList().last().data!!
        assertEquals(listOf(203, 204), movies.map { it.id })

        val auth = repository.login(URL, USER, PASS, 0).toList().last().data!!
        val profile = Profile(name = "Living", url = URL, username = USER, password = PASS, type = ProfileType.LIVING)
        val mapped = toMovieList(profile, movies, auth)
        assertEquals(listOf("Happy Days", "The Mix-Up"), mapped.map { it.name })
        assertEquals(listOf("11", "11"), mapped.map { it.categoryId })
        assertEquals("http://server.example:2082/movie/demo/demo-pass/203.mp4", mapped.first().link)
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
