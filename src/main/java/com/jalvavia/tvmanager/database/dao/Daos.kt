/*
 * Declares the Room data access interfaces for profiles, categories, channels, channel orders,
 * movies, favourite series and watch history. The Java implementations in this package run the
 * suspend functions through CoroutinesRoom.execute, and the Flow functions query again whenever
 * their table changes. @JvmWildcard keeps the Java parameter type as List<? extends T>, which is
 * the signature the Java classes override.
 */
package com.jalvavia.tvmanager.database.dao

import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import com.jalvavia.tvmanager.data.sort.ChannelSort
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import upsert.UpsertItem

/** Movies; implemented by MovieDaoImpl. Category '-4' is history, '-5' favourites, '-6' all. */
interface MovieDao {
    /** Deletes the favourite ('-5') rows of the movie with this id. */
    suspend fun deleteFavouriteMovie(movieId: String)
    suspend fun insertMovies(movies: List<@JvmWildcard Movie>)
    suspend fun deleteUncategorizedMovies()
    suspend fun getLatestMovies(profileId: String?): List<Movie>
    suspend fun getFavouriteMovies(profileId: String): List<Movie>
    suspend fun searchMoviesByName(profileId: String?, name: String?): List<Movie>
    suspend fun saveMovie(movie: Movie): Long
    suspend fun hasMoviesAddedBetween(profileId: String, start: OffsetDateTime?, end: OffsetDateTime?): Boolean
    fun isFavourite(profileId: String, id: String): Flow<Boolean>
    suspend fun getHistoryMovies(profileId: String): List<Movie>
}

/** Categories of one profile and type; implemented by CategoryDaoImpl. */
interface CategoryDao {
    /** Rows already stored keep their order and flags. */
    suspend fun insert(categories: List<@JvmWildcard Category>)
    /**
     * Emits a new list each time the Category table changes. With showHidden false, rows whose
     * isHidden is 1 are left out.
     */
    fun getCategories(profileId: String, type: CategoryType, showHidden: Boolean): Flow<List<Category>>
    /** Writes position, lock and hidden flags. */
    suspend fun update(categories: List<@JvmWildcard Category>)
}

/** Live channels; implemented by ChannelDaoImpl. */
interface ChannelDao {
    /** Rows already stored keep their flags. */
    suspend fun insert(channels: List<@JvmWildcard Channel>)
    /**
     * Returns the profile's channels sorted by num, with channels that have no number first.
     */
    suspend fun getChannels(profileId: String): List<Channel>
    /** Writes the lock, hidden and favourite flags. */
    suspend fun update(channel: Channel)
}

/** Saved channel orders; implemented by ChannelSortDaoImpl. */
interface ChannelSortDao {
    suspend fun insert(channelSort: ChannelSort): Long
    suspend fun get(profileId: String, categoryId: String): ChannelSort?
}

/** Saved connections; implemented by ProfileDaoImpl. */
interface ProfileDao {
    suspend fun saveProfile(profile: Profile)
    /**
     * Emits the stored profiles in row order each time the Profile table changes.
     */
    fun getProfiles(): Flow<List<Profile>>
    suspend fun deleteProfile(profile: Profile)
}

/** Favourite series; implemented by SeriesFavouriteDaoImpl. */
interface SeriesFavouriteDao {
    /**
     * Emits again after each change to the Series table, which holds the favourites. profileId is
     * matched against that table's serverId column.
     */
    fun isFavourite(profileId: String, seriesId: String): Flow<Boolean>
    suspend fun insert(series: Series): Long
    suspend fun delete(profileId: String, seriesId: String)
    /**
     * The newest favourite comes first.
     */
    suspend fun getFavourites(profileId: String): List<Series>
}

/** Watch positions of episodes and movies; implemented by WatchHistoryDaoImpl. */
interface WatchHistoryDao {
    /**
     * Not a suspend function: it blocks the calling thread while it queries, and returns null when
     * that episode has no stored progress.
     */
    fun getWatchHistory(profileId: String, seriesId: String, season: String, episode: String): SeriesWatchHistory?
    suspend fun insert(history: SeriesWatchHistory)
    /** The last watched episode of a series. */
    fun getSeriesHistory(profileId: String, seriesId: String): Flow<SeriesHistory?>
    /**
     * Returns null when the movie has no stored progress for the profile.
     */
    suspend fun getMovieHistory(profileId: String, movieId: String): MovieWatchHistory?
    suspend fun insertMovieHistory(history: MovieWatchHistory)
    /** The series of the profile's watched episodes, the last watched first (series category '-8'). */
    suspend fun getRecentSeries(profileId: String): List<Series>
}

interface UpsertDao {
    suspend fun upsert(list: List<@JvmWildcard UpsertItem>)
}
