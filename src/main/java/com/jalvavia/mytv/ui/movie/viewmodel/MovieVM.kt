/*
 * Holds the movie lists a screen shows and moves movies between the Xstream service, the local
 * database and the UI. Most loaders launch a coroutine in viewModelScope and publish through
 * moviesLiveData, or moviesState for search, so callers observe those holders instead of getting
 * return values. Writes for favourites, history, watch progress and deletions are launched on
 * Dispatchers.IO and not awaited. getAllMoviesAndSaveToDb instead returns a cold Flow that does
 * nothing until collected, then streams the whole catalogue into movieDao in batches. movieBuffer
 * and loadedMovies are shared lists that the loaders fill before posting them.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.XstreamApi
import com.jalvavia.base.BaseVM
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.stalker.repository.StalkerRepository
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.database.dao.MovieDao
import com.jalvavia.tvmanager.mapper.CustomCategoryId
import com.jalvavia.tvmanager.repository.MovieRepository
import com.jalvavia.tvmanager.repository.WatchHistoryRepository
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import com.jalvavia.xstream.repository.XstreamRepository
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import app.xstream.movie.toMovieList
import result.LoginResult
import com.jalvavia.data.Status

class MovieVM constructor(
    val stalkerRepository: StalkerRepository,
    val xstreamRepository: XstreamRepository,
    val movieRepository: MovieRepository,
    val watchHistoryRepository: WatchHistoryRepository,
    val vodApi: XstreamApi,
    val movieDao: MovieDao
) : BaseVM(), MovieListener {

    /**
     * Holds the movies of the last successful Xstream category load; getMoviesXstream empties and
     * refills it, then posts this same list object.
     */
    val movieBuffer = arrayListOf<Movie>()
    /**
     * Main list the screen shows; the Xstream, favourite, history and all-movies loaders post to
     * it, and getRandomMovies samples from it.
     */
    val moviesLiveData = MutableLiveData<List<Movie>>()
    /**
     * Filled by the three database loaders, which append without clearing it and post this same
     * list object.
     */
    var loadedMovies = arrayListOf<Movie>()
    @JvmField
    val selectedMovie = MutableLiveData<Movie>()
    val playerType = MutableLiveData<PlayerType>()

    /**
     * Holds -1 until a position is set.
     */
    val selectedPosition = MutableLiveData(-1)
    var isLoading=MutableLiveData(true)
    @JvmField
    val favouritesChanged = MutableLiveData<Boolean>()

    /**
     * Search results; starts empty and is replaced as a whole by each searchMovies call.
     */
    val moviesState = MutableStateFlow<List<Movie>>(emptyList())
    /**
     * Read-only view of moviesState for observers.
     */
    val moviesStateCopy: StateFlow<List<Movie>> = moviesState


    fun deleteFavMovie(movie: Movie) {
        viewModelScope.launch(Dispatchers.IO) {
            movieRepository.delete(movie = movie.id.toString())
        }
    }

    fun deleteMoviesWithEmptyCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            movieRepository.deleteMoviesWithEmptyCategory()
        }
    }

    fun insertFavMovie(movie: Movie) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores a copy with uuid cleared and categoryId set to the favourite category; the
            // passed movie itself is not changed.
            movieRepository.insert(movie.copy(uuid = null, categoryId = CustomCategoryId.MOVIE_FAVOURITE))
        }
    }

    fun insertHistoryMovie(movie: Movie) {
        viewModelScope.launch(Dispatchers.IO) {
            movieRepository.insert(movie.copy(uuid = null, categoryId = CustomCategoryId.MOVIE_HISTORY))
        }
    }

    /** Lists a played movie under History once, however often it is played. */
    fun addToHistory(movie: Movie) {
        viewModelScope.launch {
            // Matches history rows by id for the movie's profile; only when none matches does it
            // start the insert, which runs as its own IO coroutine.
            if (movieRepository.getHistoryMovies(movie.profileId.toString()).none { it.id == movie.id }) insertHistoryMovie(movie)
        }
    }

    suspend fun getWatchHistory(profile: Profile, movie: Movie):MovieWatchHistory? {
        // Looks up the entry by the profile's id and the movie's id, both passed as strings.
        return watchHistoryRepository.get(profileId = profile.id.toString(), movie.id.toString())
    }

    fun insertMovieWatchHistory(movieWatch: MovieWatchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            watchHistoryRepository.insert(movieWatch)
        }
    }


    fun getMoviesXstream(
        profile: Profile,
        url: String,
        user: String,
        password: String,
        id: String,
        auth: Auth
    ) {

        // Failed results are skipped. Each success replaces movieBuffer's contents, so only the
        // clicked category shows.
        viewModelScope.launch(Dispatchers.Main) {
            // Handles each emitted result as it arrives, on the main thread because the coroutine
            // uses Dispatchers.Main.
            xstreamRepository.getMovies(
                username = user, password = password,
                baseUrl = url,
                categoryId = id
            ).collect {
                if (it.status == Status.SUCCESS) {
                    val data = toMovieList(profile, it.data.orEmpty(), auth)
                    movieBuffer.clear()
                    movieBuffer.addAll(data)
                    // The shared buffer itself is posted, not a copy.
                    moviesLiveData.postValue(movieBuffer)
                }
            }
        }

    }


    fun getRandomMovies(): List<Movie> {
        val entities = moviesLiveData.value.orEmpty()
        // Shuffles a copy of the shown movies, so their list keeps its order.
        val list = entities.toMutableList()
        list.shuffle()
        // Example: 20 shown movies give 14 random ones; 9 give all 9 in random order. subList is a
        // view over the shuffled copy.
        return if (list.size > 14) {
            list.subList(0, 14)
        } else {
            list
        }
    }


    fun searchMovies(profileId: String, query: String) {
        viewModelScope.launch {
            // Runs on viewModelScope's default dispatcher and replaces the search list with the
            // repository's result.
            moviesState.value = movieRepository.searchMovies(profileId, query)
        }
    }


    /**
     * The catch only logs, so a failure ends the flow after the loading emission with no error
     * result; flowOn moves the request, parsing and inserts onto Dispatchers.IO.
     */
    @OptIn(ExperimentalSerializationApi::class)
    fun getAllMoviesAndSaveToDb(
        profile: Profile,
        webUrl: String,
        username: String,
        password: String,
        auth: Auth
    ): Flow<LoginResult<Unit>> = flow {

        // Collectors get loading before any network work starts.
        emit(LoginResult.loading())

        Logger.i("START getAllMoviesAndSaveToDb (kotlinx streaming)")

        // Requests the get_vod_streams action; the body is read as a raw stream, so the catalogue
        // is never parsed into one full list.
        val response = vodApi.getMovieStreamResponse(
            webUrl,
            username,
            password,
            "get_vod_streams"
        )

        // Throwing here ends the flow through the catch below.
        if (!response.isSuccessful) {
            throw IllegalStateException("HTTP ${response.code()}")
        }

        val body = response.body() ?: throw IllegalStateException("Empty body")

        // ignoreUnknownKeys lets items carry fields that XstreamMovie does not declare.
        val json = Json { ignoreUnknownKeys = true }
        val stream = body.byteStream()

        // Batch capacity matches the 1000-item flush size below.
        val batch = ArrayList<XstreamMovie>(1000)
        var total = 0

        // Streams the JSON array item by item and stores it in batches
        json.decodeToSequence<XstreamMovie>(stream)
            .forEach { xMovie ->

                batch.add(xMovie.copy(categoryId = CustomCategoryId.MOVIE_ALL))

                // Example: 2500 items give inserts of 1000 and 1000 here, then 500 in the final
                // block, so total ends at 2500.
                if (batch.size == 1000) {
                    movieDao.insertMovies(
                        toMovieList(profile, batch, auth)
                    )

                    total += batch.size
                    Logger.i("INSERTED batch=${batch.size} total=$total")

                    batch.clear()
                    // Suspends between batches, so cancellation can take effect and other
                    // coroutines can run.
                    yield()
                }
            }

        // Stores the remainder of fewer than 1000 items left after the loop.
        if (batch.isNotEmpty()) {
            movieDao.insertMovies(
                toMovieList(profile, batch, auth)
            )

            total += batch.size
            Logger.i("INSERTED FINAL batch=${batch.size} total=$total")
        }

        Logger.i("FINISHED getAllMoviesAndSaveToDb total=$total")
        emit(LoginResult.success(Unit))

    }.catch { e ->
        Logger.i("ERROR getAllMoviesAndSaveToDb: ${e.message}")
    }.flowOn(Dispatchers.IO)


    fun getFavMovies(profile: Profile) {
        viewModelScope.launch() {
            val fromDb = movieRepository.getFavMovies(profile.id.toString())
            // Appends favourites to whatever loadedMovies already holds and sets the value on the
            // main thread.
            loadedMovies.addAll(fromDb)
            moviesLiveData.value = loadedMovies
        }

    }

    fun getHistoryMovies(profile: Profile) {
        viewModelScope.launch() {
            val fromDb = movieRepository.getHistoryMovies(profile.id.toString())
            // Appends history rows to loadedMovies in the same way as the favourites loader.
            loadedMovies.addAll(fromDb)
            moviesLiveData.value = loadedMovies
        }

    }
    fun getCategoryAllMoviesFromDb(profileId: String) {
        viewModelScope.launch() {
            // Reads from movieDao directly rather than through movieRepository.
            val fromDb = movieDao.getLatestMovies(profileId)
            loadedMovies.addAll(fromDb)
            moviesLiveData.value = loadedMovies
        }

    }


}
