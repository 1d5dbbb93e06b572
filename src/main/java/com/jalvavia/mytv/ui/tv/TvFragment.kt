/*
 * Shows the live TV channel list, pages in more channels near the end of one category, and keeps
 * the rows' short EPG filled from an Xtream-style API. Scrolling drives two paths in onResumed: a
 * throttled call to downloadEpg and, in category "-3", loading more channels by rebuilding the
 * adapter. downloadEpg first compares a native device id with a decoded native value, then fetches
 * EPG only for visible rows that need it, one by one, writing into channelVM.epgCache and
 * loadedIds. A separate minute loop redraws the info bar from that cache; onStop cancels it and
 * onResumed restarts it.
 */
package com.jalvavia.mytv.ui.tv

import app.ui.adapter.ClassicChannelAdapter
import app.ui.adapter.EpgChannelAdapter
import android.widget.AbsListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvavia.check.NativeLib
import com.jalvavia.data.Status
import com.jalvavia.deviceutil.DeviceUtilNative
import com.jalvavia.extension.get
import com.jalvavia.extension.json
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment
import com.jalvavia.mytv.ui.tv.base.LayoutConfig
import com.jalvavia.mytv.ui.tv.base.NavigationIds
import com.jalvavia.mytv.ui.tv.base.ServerState
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.utils.device.DeviceIdDecoder
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import epgtools.EpgHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlin.random.Random
import logging.Logger
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import model.ChannelEpgItem

@AndroidEntryPoint
class TvFragment : BaseSagaTvFragment() {
    /**
     * Handle of the minute info-bar loop; onResumed starts a loop only when this is null or no
     * longer active.
     */
    var epgJob: Job? = null
    /**
     * Starts at creation time, so the first scroll-driven EPG reload can only happen more than 10
     * s after the fragment is built.
     */
    private var lastScrollTime: Long = System.currentTimeMillis()

    /**
     * Resolved lazily through .value when the first EPG request is built in downloadEpg.
     */
    private val viewModelDelegate = viewModels<XstreamViewModel>()

    /**
     * Stops a second load-more from starting while one is running; cleared once the launched load
     * finishes, whether it found channels or not.
     */
    private var isLoadingMore = false
    /**
     * Zero lets the first end-of-list hit pass the 1.5 s throttle straight away.
     */
    private var lastLoadMoreTime = 0L
    /** The colour keys follow the stored profile's server; up/down always zap. */
    override fun getPlayerSettings(): ServerState {
        val profile = json.decodeFromString<Profile>(get(requireContext()).getString("generalProfile", "")!!)
        // A profile with no type falls back to ServerType.FORMULA.
        return ServerState(profile.type ?: ServerType.FORMULA, true)
    }

    override fun onCategoryChanged() {
        binding?.channelList?.open()
    }

    override fun getNavigationIds(): NavigationIds {
        return NavigationIds(
            selectFavCategoryFragment = R.id.action_tvFragment_to_selectFavCategoryFragment,
            addCategoryFragment = R.id.action_tvFragment_to_addCategoryFragment,
            movieFragment = R.id.action_tvFragment_to_movieFragment,
            seriesFragment = R.id.action_tvFragment_to_seriesFragment,
            appSettingsFragment = R.id.action_tvFragment_to_appSettingsFragment,
            epgFragment = R.id.action_tvFragment_to_epgFragment,
        )
    }
    /**
     * A fresh scroll listener is set on every resume, replacing the one set before.
     */
    override fun onResumed() {
        super.onResumed()
        binding?.channelList?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                val now = System.currentTimeMillis()

                // Reload EPG at most every 10s while scrolling
                if (now - lastScrollTime > 10_000L) {
                    lastScrollTime = now
                    // A refused device check ends the download and is logged, not thrown at the app.
                    lifecycleScope.launch { try { downloadEpg() } catch (e: Exception) { Logger.error(e) } }
                }

                // Fires within five rows of the end: with 50 rows, first 40 and 6 visible, 46 >=
                // 45 triggers a load.
                if (category.value?.id == "-3" &&
                    firstVisibleItem + visibleItemCount >= totalItemCount - 5
                ) {
                    // Both guards must pass: no load running and more than 1.5 s since the last
                    // start.
                    if (!isLoadingMore && now - lastLoadMoreTime > 1500L) {
                        lastLoadMoreTime = now
                        isLoadingMore = true
                        if (Logger.level() > 0) Logger.log("\ud83d\ude80 [SCROLL] Reached end \u2192 trying to load more channels", null)

                        lifecycleScope.launch {
                            // Uses the inherited profile's id; the returned list holds only the
                            // newly loaded channels.
                            val loaded = channelVM.loadMoreChannels(profile.id.toString())
                            if (Logger.level() > 0) Logger.log("\ud83d\ude80 [SCROLL] loaded=${loaded.size}", null)
                            if (loaded.isNotEmpty()) {
                                val currentItems = channelAdapter.items
                                val newItems = loaded.map { ChannelEpgItem(it, ArrayList()) }
                                // Loaded channels follow the current rows, with empty EPG lists.
                                val merged = ArrayList(currentItems + newItems)

                                val listView = binding?.channelList
                                // Row index and pixel offset of the top child are saved before the
                                // adapter swap so setSelectionFromTop can put the list back where
                                // it was.
                                val firstVisiblePosition = listView?.firstVisiblePosition ?: 0
                                val top = listView?.getChildAt(0)?.top ?: 0

                                // Rebuild the adapter for the configured menu type, keeping the scroll position
                                val adapter = when (config.tvConfig?.menuType?.ordinal) {
                                    // Ordinal 0 (classic) gives the classic list, and a null menu
                                    // type or 1 the EPG list, as the base does. Any other ordinal throws.
                                    0 -> ClassicChannelAdapter(requireContext(), merged)
                                    null, 1 -> EpgChannelAdapter(requireContext(), merged)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                listView?.adapter = adapter
                                // channelAdapter is replaced too, so later downloadEpg calls slice
                                // the merged items.
                                listView?.setBaseAdapter(adapter)
                                channelAdapter = adapter
                                listView?.setSelectionFromTop(firstVisiblePosition, top)
                                if (Logger.level() > 0) Logger.log("\u2705 [SCROLL] adapter updated newSize=${merged.size} keepPos=$firstVisiblePosition", null)
                            } else if (Logger.level() > 0) {
                                Logger.log("\u274c [SCROLL] no more channels to load", null)
                            }
                            isLoadingMore = false
                        }
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
        })


        /** Refreshes the info bar's current EPG once a minute. **/
        if (epgJob?.isActive != true) {
            // Tied to the view lifecycle, and the delay comes first, so the first refresh happens
            // a minute after start.
            epgJob = viewLifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    delay(60_000L)

                    // Reads only the cache that downloadEpg fills; this loop never fetches
                    // anything itself.
                    val shortEpgList = channelVM.epgCache[currentChannel.value?.id]
                    val shortEpg = EpgHelper.getShortEpg(shortEpgList)
                    // When EpgHelper gives no title, the no_informaiton string is shown instead.
                    val epgTitle = EpgHelper.title(shortEpg) ?: requireContext().getString(R.string.no_informaiton)

                    binding?.infoBar?.binding?.let {
                        it.title = epgTitle
                        it.progressLayout.progress.setProgress(EpgHelper.progress(shortEpg), true)
                    }
                }
            }
        }
    }
    /**
     * Throws when the device check fails; the scroll listener catches and logs it, and in that
     * case no EPG work is done.
     */
    override fun downloadEpg() {
        // Verify imei
         val apiBaseUrl: String = run {
            // Built from two NativeLib calls and used only as input to DeviceIdDecoder below.
            val dev = NativeLib().mxd(NativeLib().f1())
            dev
        }
        val authorized = "formula"
        val authorized2 = "general"

        // Both strings are fixed just above, so the device check runs on every call.
        if (authorized == "formula" && authorized2 == "general") {
            val imei =  DeviceUtilNative().stringFromJNI()
            // The first seven characters of the decoded value are dropped before comparing with
            // the native device id.
            val expectedImei = DeviceIdDecoder.decode(2, apiBaseUrl).drop(7)
            if (imei != expectedImei) throw Exception("\u274c Unauthorized device detected")
            else if (Logger.level() > 0) Logger.log("\u2705 Authorized device confirmed", null)
        }
        // Get visible positions
        val first = binding?.channelList?.firstVisiblePosition ?: 0
        // The slice end is clamped to the adapter count: first 3, last 10 and count 8 give
        // subList(3, 8).
        val last = binding?.channelList?.lastVisiblePosition ?: 0

        // Slice visible range safely
        val visibleChannels = channelAdapter.items
            .subList(first, minOf(last + 1, channelAdapter.count))

        // Filter for channels that need EPG refresh
        val filtered = visibleChannels.filter { item ->
            val id = item.channel.id.toString()
            val cached = channelVM.epgCache[id]
            // Ids already in loadedIds are skipped even when their cache is empty, so an empty
            // response is not requested again on every scroll. A cache with no current entry left
            // is taken again, for the retry below.
            (cached.isNullOrEmpty() && !channelVM.loadedIds.contains(id)) ||
                (!cached.isNullOrEmpty() && EpgHelper.getShortEpg(cached) == null)
        }

        if (Logger.level() > 0) Logger.log("\ud83c\udfaf Visible channels needing EPG: ${filtered.size} ($first \u2192 $last)", null)
        // Up to 200 rows, every row gets its cached EPG pushed to updateChannelList, even when no
        // rows need fetching.
        val DEBUG_CHUNK_SIZE = 200

        // Apply cached EPG to every row when the list is small
        if (channelAdapter.items.size <= DEBUG_CHUNK_SIZE) {
            channelAdapter.items.forEach { item ->
                val shortEpg = channelVM.epgCache[item.channel.id]
                updateChannelList(item.channel, shortEpg)
            }
        }

        // If no channels need refreshing, exit
        if (filtered.isEmpty()) return

        // Launch async background job to fetch fresh EPG for filtered channels only
        epgDownloadJob = viewLifecycleOwner.lifecycleScope.launch {
            // The profile is read again from preferences so the request uses the stored URL and
            // credentials.
            val base = get(requireContext()).getString("generalProfile", "")
            this@TvFragment.profile = json.decodeFromString<Profile>(base!!)
            // Waits 3 s before the first request.
            delay(3000) // small delay before starting background fetch

            var channel: Channel? = null
            // Channels are handled one at a time with a random 100–499 ms pause before each.
            filtered.asFlow()
                .onEach { delay(Random.nextLong(100L, 500L)) }
                .flatMapConcat { item ->
                    channel = item.channel
                    val id = channel!!.id.toString()
                    // The cache is checked again here because it may have been filled after the
                    // filter ran.
                    if (channelVM.epgCache[id].isNullOrEmpty()) {
                        if (Logger.level() > 0) Logger.log("\u2b07\ufe0f Downloading EPG: ${channel?.name}", null)
                    } else {
                        if (EpgHelper.getShortEpg(channelVM.epgCache[id]) != null) {
                            if (Logger.level() > 0) Logger.log("\u2705 Already valid EPG: ${channel?.name}", null)
                            updateChannelList(channel!!, channelVM.epgCache[id])
                            return@flatMapConcat emptyFlow()
                        }
                        if (Logger.level() > 0) Logger.log("\u26a0\ufe0f Missing current EPG, retrying: ${channel?.name}", null)
                    }
                    // The id is marked before the request, so a failed request is not picked again
                    // by the filter, whose empty-cache case skips ids already in loadedIds.
                    channelVM.loadedIds.add(id)
                    // Returns a flow of resources whose statuses are handled in collect below.
                    viewModelDelegate.value.getEpg(
                        profile.url.toString(),
                        profile.username.toString(),
                        profile.password.toString(),
                        channel!!.streamId.toString(),
                        "get_short_epg"
                    )
                }
                .onCompletion {
                    if (Logger.level() > 0) Logger.log("\ud83c\udfc1 Finished EPG load for visible channels.", null)
                    // onCompletion also runs when the flow fails or is cancelled, so the adapter
                    // is refreshed once in every case.
                    channelAdapter.notifyDataSetChanged() // refresh adapter once at end
                }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val list = resource.data?.listings?.map { listing ->
                                val start = listing?.start?.let {
                                    // Start and end must match the pattern exactly; a missing
                                    // value stays null.
                                    LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                }
                                val end = listing?.end?.let {
                                    LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                }
                                // 20:00:00 to 21:30:00 gives 5400 s / 60 = 90 minutes; a missing
                                // bound gives 0.
                                val minutes = if (start == null || end == null) 0 else (Duration.between(start, end).seconds / 60L).toInt()
                                // A null title or description becomes an empty string.
                                ShortEpg(start, end, minutes, listing?.title ?: "", listing?.description ?: "")
                            } ?: emptyList()

                            val key = channel?.id.toString()
                            // An empty response is cached too and, with loadedIds, is not
                            // requested again.
                            channelVM.epgCache[key] = list
                            channelVM.loadedIds.add(key)
                            updateChannelList(channel!!, list)
                            if (Logger.level() > 0) Logger.log("\u2705 EPG updated: ${channel?.name} (${list.size} entries)", null)
                        }
                        // On error the cache is left unchanged; the id stays in loadedIds from
                        // before the request.
                        Status.ERROR -> Logger.error(resource.message)
                        Status.LOADING -> if (Logger.level() > 0) Logger.debug("\u23f3 Loading EPG...")
                    }
                }
        }
    }


    override fun isHeaderVisible() = true
    override fun onStop() {
        super.onStop()
        // Stops the minute loop; the next onResumed starts a new one because this job is then
        // inactive.
        epgJob?.cancel()
    }
    override fun createLayoutConfig() = LayoutConfig()

}
