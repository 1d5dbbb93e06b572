package com.jalvavia.tvmanager.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.sort.ChannelSort
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** The hand-written DAOs on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val movies = db.movieDao
    private val noon = OffsetDateTime.of(2024, 5, 10, 12, 0, 0, 0, ZoneOffset.UTC)

    private fun movie(id: String, category: String?, name: String, added: OffsetDateTime, profile: String = "p1") =
        Movie(id = id, profileId = profile, categoryId = category, name = name, addedTime = added)

    @After
    fun close() = db.close()

    @Test
    fun categoryQueriesAndSearch() = runBlocking {
        movies.insertMovies(listOf(
            movie("1", "-6", "Fast Road", noon),
            movie("2", "-6", "Night Guard", noon.plusHours(1)),
            movie("3", "-6", "Road Trip", noon, profile = "p2"),
            movie("4", null, "Loose", noon),
        ))
        movies.saveMovie(movie("1", "-5", "Fast Road", noon))
        movies.saveMovie(movie("2", "-4", "Night Guard", noon))

        assertEquals(listOf("2", "1"), movies.getLatestMovies("p1").map { it.id })
        assertEquals(listOf("1"), movies.getFavouriteMovies("p1").map { it.id })
        assertEquals(listOf("2"), movies.getHistoryMovies("p1").map { it.id })
        assertEquals(listOf("Fast Road"), movies.searchMoviesByName("p1", "ROAD").map { it.name })

        movies.deleteUncategorizedMovies()
        assertEquals(emptyList<Movie>(), movies.getLatestMovies("p1"))
        assertEquals(1, movies.getFavouriteMovies("p1").size)
    }

    @Test
    fun downloadedBetweenAndFavouriteExistence() = runBlocking {
        movies.insertMovies(listOf(movie("1", "-6", "Fast Road", noon.withOffsetSameInstant(ZoneOffset.ofHours(3)))))
        val day = noon.withHour(0)
        assertTrue(movies.hasMoviesAddedBetween("p1", day, day.plusDays(1)))
        assertFalse(movies.hasMoviesAddedBetween("p1", day.plusDays(1), day.plusDays(2)))
        assertFalse(movies.hasMoviesAddedBetween("p2", day, day.plusDays(1)))

        assertFalse(movies.isFavourite("p1", "1").first())
        movies.saveMovie(movie("1", "-5", "Fast Road", noon))
        assertTrue(movies.isFavourite("p1", "1").first())
        movies.deleteFavouriteMovie("1")
        assertFalse(movies.isFavourite("p1", "1").first())
    }

    @Test
    fun channelSortPositionsAreSavedAndReplaced() = runBlocking {
        assertNull(db.channelSortDao.get("p1", "1"))
        db.channelSortDao.insert(ChannelSort(null, "p1", "1", listOf("102", "101", "103")))
        db.channelSortDao.insert(ChannelSort(null, "p1", "2", listOf("104")))
        assertEquals(listOf("102", "101", "103"), db.channelSortDao.get("p1", "1")?.channelIds)

        db.channelSortDao.insert(ChannelSort(null, "p1", "1", listOf("103", "102", "101")))
        assertEquals(listOf("103", "102", "101"), db.channelSortDao.get("p1", "1")?.channelIds)
        assertEquals(listOf("104"), db.channelSortDao.get("p1", "2")?.channelIds)
    }
}
