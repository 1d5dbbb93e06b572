/*
 * Wraps each XstreamApi request in a cold Flow that first emits a loading result, then a success
 * result holding the decoded payload. Most flows pass failures through retryWhen and then catch,
 * so the collector receives errors as emitted results instead of thrown exceptions.
 * flowOn(Dispatchers.IO) sits last, so the request, retry delays and error handlers run on the IO
 * dispatcher while the collector keeps its own context. The action string is fixed inside each
 * method, except in getEpg and getCategories, where the caller supplies it.
 */
package com.jalvavia.xstream.repository

import api.XstreamApi
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import com.jalvavia.xstream.api.model.series.XstreamSeries
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import logging.Logger
import result.LoginResult

/**
 * Holds only the API client. Every method builds a new cold flow, so no request is sent until the
 * flow is collected, and each collection sends a fresh request.
 */
class XstreamRepository(internal val xstreamApi: XstreamApi) {

    /**
     * Retries on any exception after five seconds; attempt starts at 0, so maxRetries = 2 allows
     * up to 3 calls in total, and 0 means a single try.
     */
    fun login(url: String, username: String, password: String, maxRetries: Int): Flow<LoginResult<Auth>> {

        // retryWhen restarts this block from the top, so each retry emits loading again before the
        // next authenticate call. Because catch comes after retryWhen, it sees only the error left
        // once retries are exhausted, and emits it as an error result.
        return flow {

            emit(LoginResult.loading())

            val auth = xstreamApi.authenticate(
                baseUrl = url,
                username = username,
                password = password,
            )

            emit(LoginResult.success(auth))

        }.retryWhen { cause, attempt -> retryLogin(cause, attempt, maxRetries) }
            .catch { error -> emit(LoginResult.error(error)) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The action is fixed to get_live_streams. The retry decision and the error emission go to the
     * retryTvChannels and catchTvChannels members, which receive the cause, the attempt and the
     * error.
     */
    fun getTvChannels(
        baseUrl: String,
        username: String,
        password: String,
    ): Flow<LoginResult<List<XstreamChannel>>> {

        return flow {

            emit(LoginResult.loading())

            val channelList = xstreamApi.getLiveStreams(
                baseUrl = baseUrl,
                username = username,
                password = password,
                action = "get_live_streams"
            )

            emit(LoginResult.success(channelList))

        }.retryWhen { cause, attempt -> retryTvChannels(cause, attempt) }
            .catch { error -> catchTvChannels(error) }
            .flowOn(Dispatchers.IO)

    }

    fun getEpg(
        baseUrl: String,
        username: String,
        password: String,
        streamId: String,
        action: String
    ): Flow<LoginResult<XtreamEpg>> {

        // Inside catch, this is the flow collector, so passing it lets EpgErrorHandler emit the
        // error result into the same stream the caller collects.
        return flow {

            emit(LoginResult.loading())

            // Arguments are positional, so action comes before streamId here; this order must match
            // the parameter order of xstreamApi.getEpg.
            val epg = xstreamApi.getEpg(
                baseUrl,
                username,
                password,
                action,
                streamId
            )

            emit(LoginResult.success(epg))

        }.retryWhen { cause, attempt -> EpgRetryPredicate.shouldRetry(cause, attempt) }
            .catch { error -> EpgErrorHandler.handle(this, error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The caller chooses which category listing action is sent, so this one method can request any
     * listing that returns a list of Category.
     */
    fun getCategories(
        baseUrl: String,
        username: String,
        password: String,
        action: String
    ): Flow<LoginResult<List<Category>>> {

        return flow {

            emit(LoginResult.loading())

            val category = xstreamApi.getCategories(
                baseUrl,
                username,
                password,
                action
            )

            emit(LoginResult.success(category))

        }.retryWhen { cause, attempt -> CategoriesRetryPredicate.shouldRetry(cause, attempt) }
            .catch { error -> CategoriesErrorHandler.handle(this, error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Sends get_series together with a categoryId, so only that category's series come back;
     * getAllSeries sends the same action without a category.
     */
    fun getSeries(
        baseUrl: String,
        username: String,
        password: String,
        categoryId: String
    ): Flow<LoginResult<List<XstreamSeries>>> {

        return flow {

            emit(LoginResult.loading())

            val series = xstreamApi.getSeriesByCategory(
                baseUrl,
                username,
                password,
                "get_series",
                categoryId
            )

            emit(LoginResult.success(series))

        }.retryWhen { cause, attempt -> retrySeries(cause, attempt) }
            .catch { error -> catchSeries(error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Same get_series action as getSeries but with no category filter, so the whole list is
     * returned.
     */
    fun getAllSeries(
        baseUrl: String,
        username: String,
        password: String
    ): Flow<LoginResult<List<XstreamSeries>>> {

        return flow {

            emit(LoginResult.loading())

            val series = xstreamApi.getSeriesList(
                baseUrl,
                username,
                password,
                "get_series"
            )

            emit(LoginResult.success(series))

        }.retryWhen { cause, attempt -> SeriesRetryPredicate.shouldRetry(cause, attempt) }
            .catch { error -> SeriesErrorHandler.handle(this, error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * seriesId is an Int and is passed unchanged after the get_series_info action.
     */
    fun getSeriesDetail(
        baseUrl: String,
        username: String,
        password: String,
        seriesId: Int
    ): Flow<LoginResult<XstreamSeriesDetail>> {

        return flow {

            emit(LoginResult.loading())

            val detail = xstreamApi.getSeriesInfo(
                baseUrl,
                username,
                password,
                "get_series_info",
                seriesId
            )

            emit(LoginResult.success(detail))

        }.retryWhen { cause, attempt -> retrySeriesDetail(cause, attempt) }
            .catch { error -> catchSeriesDetail(error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Sends get_vod_streams with a categoryId; getAllMoviesStream uses the same action without one
     * and decodes the body itself.
     */
    fun getMovies(
        baseUrl: String,
        username: String,
        password: String,
        categoryId: String
    ): Flow<LoginResult<List<XstreamMovie>>> {

        return flow {

            emit(LoginResult.loading())

            val movies = xstreamApi.getMoviesByCategory(
                baseUrl,
                username,
                password,
                "get_vod_streams",
                categoryId
            )

            emit(LoginResult.success(movies))

        }.retryWhen { cause, attempt -> retryMovies(cause, attempt) }
            .catch { error -> catchMovies(error) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * This flow has no retryWhen, so a failed request, a non-success status or a decode error
     * reaches MoviesStreamErrorHandler after a single attempt.
     */
    fun getAllMoviesStream(
        baseUrl: String,
        username: String,
        password: String
    ): Flow<LoginResult<List<XstreamMovie>>> {

        return flow {

            // The debug call runs only when loggerCount reports more than zero.
            if (Logger.loggerCount() > 0) {
                Logger.debug("getAllMoviesStream", null)
            }

            emit(LoginResult.loading())

            val movies = xstreamApi
                .getMovieStreamResponse(
                    baseUrl,
                    username,
                    password,
                    "get_vod_streams"
                )
                .run {
                    // A non-success response throws an IllegalStateException carrying the status,
                    // for example "HTTP 404", and catch turns it into the emitted error.
                    if (!isSuccessful) error("HTTP ${raw().code}")
                    // Decodes straight from the response stream
                    body()?.byteStream()?.use {
                        // A new Json instance is built on each call. ignoreUnknownKeys lets extra
                        // fields in each movie object pass without failing the decode.
                        Json { ignoreUnknownKeys = true }
                            .decodeFromStream<List<XstreamMovie>>(it)
                    } ?: error("Empty body")
                }

            // Success is emitted only after the whole list has been decoded and the stream closed.
            emit(LoginResult.success(movies))

        }.catch { error -> MoviesStreamErrorHandler.handle(this, error) }
            .flowOn(Dispatchers.IO)
    }

    fun getMovieInfo(
        baseUrl: String,
        username: String,
        password: String,
        vodId: String,
    ): Flow<LoginResult<XstreamMovieDetail>> {

        // vodId is passed as a String after the get_vod_info action.
        return flow {

            emit(LoginResult.loading())

            val detail = xstreamApi.getMovieInfo(
                baseUrl,
                username,
                password,
                "get_vod_info",
                vodId
            )

            emit(LoginResult.success(detail))

        }.retryWhen { cause, attempt -> retryMovieInfo(cause, attempt) }
            .catch { error -> catchMovieInfo(error) }
            .flowOn(Dispatchers.IO)

    }


}
