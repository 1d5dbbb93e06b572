/*
 * Declares the player API calls as Retrofit suspend functions. Every call puts the server into the
 * path and sends the credentials as query parameters. The action parameter picks which list or
 * detail the server answers with, so the caller's action must match the declared return type for
 * the reply to decode. create builds the client, which decodes JSON replies into the model types
 * using the shared JsonConfig.
 */
package api

import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import com.jalvavia.xstream.api.model.series.XstreamSeries
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import com.jalvavia.xstream.repository.JsonConfig
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The Xtream-Codes player API. Every call names its server: baseUrl is the profile's url
 * (scheme, host and port), and the request goes to {baseUrl}/player_api.php.
 */
interface XstreamApi {

    /**
     * This call has no action parameter: the bare credentials request is the sign-in, and its
     * reply decodes into Auth.
     */
    @GET(PLAYER_API)
    suspend fun authenticate(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
    ): Auth

    /**
     * The reply is a JSON array decoded into channels; action must name the live list.
     */
    @GET(PLAYER_API)
    suspend fun getLiveStreams(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamChannel>

    /**
     * stream_id is declared as a String, so callers turn numeric ids into text before calling.
     */
    @GET(PLAYER_API)
    suspend fun getEpg(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("stream_id") streamId: String,
    ): XtreamEpg

    /**
     * The reply is a plain array of Category. Which kind of categories comes back depends only on
     * action.
     */
    @GET(PLAYER_API)
    suspend fun getCategories(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<Category>

    /**
     * Same request as getSeriesList plus category_id, which narrows the array to one category.
     */
    @GET(PLAYER_API)
    suspend fun getSeriesByCategory(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String,
    ): List<XstreamSeries>

    /**
     * Without category_id, the request covers every series the account has.
     */
    @GET(PLAYER_API)
    suspend fun getSeriesList(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamSeries>

    /**
     * series_id is an Int here, unlike the string ids of the other calls; Retrofit writes it into
     * the query as text.
     */
    @GET(PLAYER_API)
    suspend fun getSeriesInfo(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("series_id") seriesId: Int,
    ): XstreamSeriesDetail

    /**
     * The whole matching array is decoded into memory at once, unlike getMovieStreamResponse.
     */
    @GET(PLAYER_API)
    suspend fun getMoviesByCategory(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String,
    ): List<XstreamMovie>

    /** The whole VOD list, left undecoded so that callers can read it from the stream. */
    @Streaming
    @GET(PLAYER_API)
    suspend fun getMovieStreamResponse(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): Response<ResponseBody>

    /**
     * Same request shape as getMovieStreamResponse, but the reply is decoded in full into a list.
     */
    @GET(PLAYER_API)
    suspend fun getVodStreams(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamMovie>

    /**
     * vod_id selects one movie, and the reply is a single object rather than an array.
     */
    @GET(PLAYER_API)
    suspend fun getMovieInfo(
        @Path(BASE, encoded = true) baseUrl: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("vod_id") vodId: String,
    ): XstreamMovieDetail

    companion object {
        const val BASE = "baseUrl"
        const val PLAYER_API = "{baseUrl}/player_api.php"

        /** Every call names its own server, so Retrofit's base URL is never requested. */
        fun create(): XstreamApi = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(Json(builderAction = JsonConfig).asConverterFactory("application/json".toMediaType()))
            .build()
            .create(XstreamApi::class.java)
    }
}
