/*
 * Fills LiveData for the grid, info, season and player screens. It reads favourites and watch
 * history from DAOs and series details from XstreamRepository. loadSeriesDetail groups the
 * server's flat episode list into sorted seasons. nextEpisode and streamUrl then work over that
 * seriesDetail, so they see no episodes until it has loaded. continueWatchHistory is the hand-off
 * from the info and season screens to the players.
 */
package com.jalvavia.mytv.ui.series.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.series.model.Episode
import app.series.model.Season
import app.series.model.SeriesDetail
import app.series.model.seasonOrderComparator
import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import com.jalvavia.tvmanager.repository.FavouriteRepository
import com.jalvavia.tvmanager.repository.WatchHistoryRepository
import com.jalvavia.xstream.repository.XstreamRepository
import contract.ViewModelHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The series screens' shared state (activity-scoped): the grid's items, the chosen series, its
 * seasons and episodes, the favourites and the episodes' watch history.
 */
class SeriesVM(
    val xstreamRepository: XstreamRepository,
    val favouriteRepository: FavouriteRepository,
    val watchHistoryRepository: WatchHistoryRepository,
) : BaseVM(), ViewModelHelper {

    /**
     * Starts at -1, before any position is set.
     */
    val selectedSeriesPosition = MutableLiveData(-1)
    /**
     * Set immediately, while the LiveData copy below is only posted, so this field can be ahead of
     * observers for a moment.
     */
    var seriesItems: List<Series> = ArrayList()
    val seriesItemsLiveData = MutableLiveData<List<Series>>()

    @JvmField
    val selectedSeries = MutableLiveData<Series>()

    /** The series the info screen shows. */
    val dataList get() = selectedSeries
    val seriesDetail = MutableLiveData<SeriesDetail>()
    val selectedSeason = MutableLiveData<Season>()

    /** The episode to play, as the watch-history entry it is saved under. */
    val continueWatchHistory = MutableLiveData<SeriesWatchHistory>()
    /**
     * Nullable. SeriesClickListener treats null as having no history and falls back to
     * continueWatchHistory.
     */
    val watchHistory = MutableLiveData<SeriesWatchHistory?>()

    fun showSeries(list: List<Series>) {
        seriesItems = list
        // postValue lets showSeries be called from any thread.
        seriesItemsLiveData.postValue(list)
    }

    fun loadFavoriteSeries(profile: Profile) = viewModelScope.launch {
        // Each call starts its own coroutine. Two quick calls can finish in either order, and the
        // last to finish sets the list.
        showSeries(favouriteRepository.dao.getFavourites(profile.id))
    }

    fun loadRecentSeries(profile: Profile) = viewModelScope.launch {
        showSeries(watchHistoryRepository.dao.getRecentSeries(profile.id))
    }

    fun addFavourite(series: Series) = viewModelScope.launch { favouriteRepository.dao.insert(series) }

    fun deleteFavourite(profileId: String, series: Series) = viewModelScope.launch {
        // The id is stringified, so a null seriesId becomes the text "null".
        favouriteRepository.dao.delete(profileId, series.seriesId.toString())
    }

    /**
     * Keyed by profile id and the series id as a string, as in deleteFavourite.
     */
    fun getSeriesHistory(profile: Profile, series: Series): Flow<SeriesHistory?> =
        watchHistoryRepository.dao.getSeriesHistory(profile.id, series.seriesId.toString())

    fun updateWatchHistory(history: SeriesWatchHistory) = viewModelScope.launch {
        watchHistoryRepository.dao.insert(history)
    }

    /** Loads the seasons and episodes of [series] from the server. */
    fun loadSeriesDetail(profile: Profile, series: Series) = viewModelScope.launch {
        // seriesId must be non-null and numeric, or !! or toInt throws inside the coroutine.
        xstreamRepository.getSeriesDetail(
            profile.url.toString(), profile.username.toString(), profile.password.toString(),
            series.seriesId!!.toInt()
        ).collect { result ->
            if (result.status == Status.SUCCESS) {
                // Groups episodes by season in first-seen order. For example, items of seasons 2,
                // 1, 2 give season 2 with two episodes, then season 1, before the comparator
                // reorders them. Each season gets id "2" and name "Season 2", with its episodes
                // sorted by episodeNum and named "Episode n" with the series logo.
                val seasons = result.data!!.episodes.items.groupBy { it.season }.map { (season, items) ->
                    Season("$season", "Season $season", "", items.sortedBy { it.episodeNum }
                        .map { Episode(it.id, "Episode ${it.episodeNum}", series.logoUrl, it.containerExtension) })
                }
                // Only a success replaces seriesDetail. Loading and error results leave the
                // current value.
                seriesDetail.value = SeriesDetail(seasons.sortedWith(seasonOrderComparator))
            }
        }
    }

    /** The watch-history entry of an episode, from its start. */
    fun historyOf(profile: Profile, series: Series, season: Season, episode: Episode): SeriesWatchHistory =
        SeriesWatchHistory(series.seriesId, series.title, series.logoUrl, season.id, episode.id, 0L, 0L, profile.id)

    /** The episode after [episodeId], in its season or the next one; the first one after none. */
    fun nextEpisode(episodeId: String?): Pair<Season, Episode>? {
        // Flattens all seasons into (season, episode) pairs in display order. For example, season
        // 1 with episodes a and b plus season 2 with c gives a, b, c.
        val episodes = seriesDetail.value?.seasonList.orEmpty()
            .flatMap { season -> season.episodeList.orEmpty().map { season to it } }
        // With a, b, c: id b gives index 1 and returns c. Id c gives index 2, and getOrNull(3)
        // returns null. An unknown or null id gives -1 and returns a.
        val index = episodes.indexOfFirst { it.second.id == episodeId }
        return episodes.getOrNull(index + 1)
    }

    /** Whether the settings choose Android's MediaPlayer to play movies and series. */
    fun usesAndroidPlayer(context: Context) = try {
        // Any failure to read or parse the stored config, or a null tvConfig, counts as not using
        // the Android player.
        json.decodeFromString<AppConfig>(sharedPreferences(context).getString("appConfig", "")!!).tvConfig?.playerType == PlayerType.ANDROID_PLAYER
    } catch (e: Exception) {
        false
    }

    /** The stream URL of an episode: {url}/series/{user}/{pass}/{id}.{ext}. */
    fun streamUrl(profile: Profile, history: SeriesWatchHistory): String {
        // Searches every season of the loaded detail. With no detail or no matching id, the
        // extension is mp4.
        val extension = seriesDetail.value?.seasonList.orEmpty().flatMap { it.episodeList.orEmpty() }
            .firstOrNull { it.id == history.episodeId }?.playExtension ?: "mp4"
        // For example, url U, user u, password p, episode 42 and extension mkv give
        // U/series/u/p/42.mkv. A null profile field appears as "null".
        return "${profile.url}/series/${profile.username}/${profile.password}/${history.episodeId}.$extension"
    }
}
