/*
 * Serves the live-channel screens from Room, filling it from the Xtream server the first time a
 * profile has no channels. getChannels filters by category and applies the order saved in
 * ChannelSort, loadChannels publishes that result through LiveData, loadMoreChannels pages onward
 * with the shared allOffset, and saveLastChannel and saveChannelPositions write orders back. Each
 * call reads the profile from shared preferences again, so the one stored at that moment decides
 * which rows are used.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavia.data.Status
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.tvmanager.data.sort.ChannelSort
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.tvmanager.mapper.CustomCategoryId
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import stream.StreamUrlBuilder

/**
 * Live channels of the stored profile ("generalProfile"): fetched from the server by each loading and
 * kept in Room with their locks; the saved order of a category, the recent channels (kept as the
 * order of category '-1') and the short EPG cache.
 */
class ChannelVM(
    private val db: AppDatabase,
    private val xstreamRepository: XstreamRepository,
    private val context: Context,
) : ViewModel() {

    /**
     * Keyed by channel id; EpgFragment reads it through the activity-scoped view model, and a
     * missing key shows no programmes.
     */
    val epgCache: MutableMap<String, List<ShortEpg>> = HashMap()
    val loadedIds: MutableSet<String> = HashSet()
    var serverType = ServerType.LIVING
    /**
     * setCurrentChannel sets this directly, so it must run on the main thread; the other LiveData
     * here are set with postValue and may be set from any thread.
     */
    val currentChannel = MutableLiveData<Channel>()
    val category = MutableLiveData<Category>()
    val channels = MutableLiveData<List<Channel>>()
    val loadState = MutableLiveData<Status>()
    val reloadEvent = MutableLiveData<Unit>()
    /** How many of all channels (category '-3') the shown list holds; paging goes on from there. */
    var allOffset = 0

    private fun profile() = json.decodeFromString<Profile>(sharedPreferences(context).getString("generalProfile", "")!!)

    /** The profile's channels, fetched from its server when none are stored yet. */
    private suspend fun allChannels(): List<Channel> =
        db.channelDao.getChannels(profile().id).ifEmpty { fetchChannels(); db.channelDao.getChannels(profile().id) }

    /** Stores the server's current channels of the profile (loading, the full refresh). */
    suspend fun fetchChannels() {
        val profile = profile()
        // Waits past LOADING and keeps the first settled result; its status is posted before the
        // data check, so observers also see failures.
        val result = xstreamRepository.getTvChannels(profile.url.toString(), profile.username.toString(), profile.password.toString())
            .first { it.status != Status.LOADING }
        loadState.postValue(result.status)
        // Without data nothing is inserted and the stored rows are left as they were.
        val fetched = result.data ?: return
        db.channelDao.insert(fetched.map {
            Channel(it.streamId.toString(), profile.id, it.name, it.streamId.toString(), it.categoryId, it.streamIcon,
                it.num, hasArchive = it.tvArchive == 1)
        })
    }

    /** The channels of a category, in its saved order. */
    fun getChannels(category: Category): Flow<List<Channel>> = flow {
        val all = allChannels()
        // Null favourite flags count as not favourite; recent starts empty because its list comes
        // wholly from the saved order; all is cut to the first PAGE rows; any other category
        // matches on categoryId.
        val list = when (category.id) {
            CustomCategoryId.TV_FAVOURITE -> all.filter { it.isFavorite == true }
            CustomCategoryId.TV_RECENT -> emptyList()
            CustomCategoryId.TV_ALL -> all.take(PAGE)
            else -> all.filter { it.categoryId == category.id }
        }
        val order = db.channelSortDao.get(profile().id, category.id.toString())?.channelIds?.map { it.toString() }
        // Each id's first place in the saved order, looked up once per channel.
        val rank = HashMap<String, Int>().apply { order?.forEachIndexed { i, id -> putIfAbsent(id, i) } }
        // Without a saved order the filtered list is returned, which leaves recent empty. The
        // sort: order [c, a] and list [a, b, c] give [c, a, b], unranked channels going last in
        // their list order since sortedBy is stable; for recent, ids with no stored channel are
        // dropped.
        emit(
            if (order == null) list
            else if (category.id == CustomCategoryId.TV_RECENT) order.mapNotNull { id -> all.find { it.id == id } }
            else list.sortedBy { rank[it.id] ?: Int.MAX_VALUE }
        )
    }

    suspend fun loadChannels(category: Category) {
        this.category.postValue(category)
        channels.postValue(getChannels(category).first())
    }

    /** The next page of all channels, empty when all were handed out. */
    suspend fun loadMoreChannels(profileId: String): List<Channel> {
        // Example with 250 rows: offset 100 returns rows 100 to 199 and moves to 200, the next
        // call returns 200 to 249, and later calls return empty.
        val page = db.channelDao.getChannels(profileId).drop(allOffset).take(PAGE)
        allOffset += page.size
        return page
    }

    fun setCurrentChannel(channel: Channel) {
        currentChannel.value = channel
    }

    /** The channel's live stream on the server that the stored login ("xstreamAuth") names. */
    fun streamUrl(channel: Channel): String {
        val auth = json.decodeFromString<Auth>(sharedPreferences(context).getString("xstreamAuth", "")!!)
        return StreamUrlBuilder.buildUrl(auth.serverInfo?.url.toString(), auth.serverInfo?.port.toString(),
            auth.userInfo?.username.toString(), auth.userInfo?.password.toString(), channel.streamId.toString(), "ts", "live")
    }

    /**
     * The info bar's next-channel step leaves [channel]; the screen's PIN-checked move plays the
     * next one, so nothing is played here.
     */
    fun skipChannel(channel: Channel) {}

    /** Puts the channel first in the recent channels. */
    suspend fun saveLastChannel(channel: Channel, index: Int) {
        // Example: stored [b, a, c] and channel a give [a, b, c]; channel d gives [d, b, a, c].
        // Past RECENT ids the oldest fall off.
        val profileId = profile().id
        val recent = db.channelSortDao.get(profileId, CustomCategoryId.TV_RECENT)?.channelIds?.map { it.toString() }.orEmpty()
        val ids = (listOf(channel.id.toString()) + recent.filter { it != channel.id }).take(RECENT)
        db.channelSortDao.insert(ChannelSort(null, profileId, CustomCategoryId.TV_RECENT, ids))
    }

    fun setChannelLocked(locked: Boolean, channel: Channel) {
        // Writes a copy, so the Channel passed in keeps its old isLocked.
        viewModelScope.launch { db.channelDao.update(channel.copy(isLocked = locked)) }
    }

    fun saveChannelPositions(profile: Profile, category: Category, channels: List<Channel>) {
        viewModelScope.launch {
            db.channelSortDao.insert(ChannelSort(null, profile.id, category.id, channels.map { it.id }))
        }
    }

    companion object {
        const val PAGE = 100
        const val RECENT = 50
    }
}
