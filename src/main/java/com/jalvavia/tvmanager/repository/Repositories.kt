/*
 * Wrappers that hand each call straight to a DAO, so the screens reach stored movies and watch
 * positions through one object per table. No method adds logic, and each result comes back exactly
 * as the DAO gives it, including an empty list or a null history. FavouriteRepository and
 * ProfileRepository only hold their DAO, which callers use directly.
 */
package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.database.dao.MovieDao
import com.jalvavia.tvmanager.database.dao.ProfileDao
import com.jalvavia.tvmanager.database.dao.SeriesFavouriteDao
import com.jalvavia.tvmanager.database.dao.WatchHistoryDao

/** Stored movies: the daily full list ('-6'), favourites ('-5') and history ('-4'). */
class MovieRepository(val movieDao: MovieDao) {
    /** Removes the movie with this id from the favourites. */
    suspend fun delete(movie: String) = movieDao.deleteFavouriteMovie(movie)

    suspend fun deleteMoviesWithEmptyCategory() = movieDao.deleteUncategorizedMovies()

    suspend fun insert(movie: Movie) = movieDao.saveMovie(movie)

    /**
     * The search is limited to one profile; the DAO's query decides how the name matches.
     */
    suspend fun searchMovies(profileId: String, name: String): List<Movie> = movieDao.searchMoviesByName(profileId, name)

    suspend fun getFavMovies(profileId: String): List<Movie> = movieDao.getFavouriteMovies(profileId)

    suspend fun getHistoryMovies(profileId: String): List<Movie> = movieDao.getHistoryMovies(profileId)
}

/** Watch positions of movies and series episodes. */
class WatchHistoryRepository(val dao: WatchHistoryDao) {
    /**
     * Null when this profile has no stored position for the movie.
     */
    suspend fun get(profileId: String, movieId: String): MovieWatchHistory? = dao.getMovieHistory(profileId, movieId)

    suspend fun insert(history: MovieWatchHistory) = dao.insertMovieHistory(history)
}

/** Favourite series of each profile. */
class FavouriteRepository(val dao: SeriesFavouriteDao)

/** Saved connections. */
class ProfileRepository(val dao: ProfileDao)

