/*
 * Runs the live TV screen as an abstract fragment: it wires a player, a category list, a channel
 * list, a left menu and an info bar, and turns remote keys into channel changes, menus and
 * navigation. Each resume builds the adapters and list callbacks, then collects categories and
 * observes the view model's channel list, rebuilding the channel adapter on every emission.
 * Clicking a category asks the view model to load its channels, and clicking a channel records it
 * in the selection state and sets it as current, which the observer registered in onViewCreated
 * turns into playback. Two SelectionState objects are shared by the click, key, back press and
 * menu handlers, and most key handlers decide what to do from which lists are visible. The
 * adapters are lateinit and first set in onResumed, so the click and key paths rely on onResumed
 * having run, and subclasses supply the player settings, navigation targets and the category
 * change hook.
 */
package com.jalvavia.mytv.ui.tv.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvavia.tvmanager.data.Category as CategoryItem
import model.ChannelEpgItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.extension.getSharedPrefs
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.moveItem
import com.jalvavia.extension.navigate
import com.jalvavia.extension.scrollTo
import com.jalvavia.extension.setShared
import com.jalvavia.extension.show
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.databinding.CategoryMenuBinding
import com.jalvavia.mytv.databinding.ChannelMenuBinding
import com.jalvavia.mytv.databinding.TvFragmentBinding
import com.jalvavia.mytv.formula.general.BuildConfig
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.network.NetworkViewModel
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.ext.notifyChannelAction
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.ui.userinfo.UserInfoFragment
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import epgtools.EpgHelper
import infobar.InfoBarActionHandler
import keycodes.KeyCodes
import input.KeyPress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import leftmenu.LeftMenuAdapter
import leftmenu.LeftMenuItem
import logging.Logger
import pindialog.PinTextWatcher
import pindialog.showPinDialog
import pinverifier.PinVerifier
import smartplayer.SmartExoPlayer
import app.ui.adapter.CategoryAdapter
import app.ui.adapter.ClassicChannelAdapter
import app.ui.adapter.EpgChannelAdapter

/**
 * Base fragment of the live TV screen: channel, category and left menu lists,
 * the info bar and the remote control keys.
 */
abstract class BaseSagaTvFragment : BaseSagaFragment<TvFragmentBinding>(R.layout.fragment_tv) {

    var coroutineHandle: kotlinx.coroutines.Job? = null

    /** Player */
    val smartExoPlayer by lazy { SmartExoPlayer(requireContext()) }

    /** Adapters */
    lateinit var channelAdapter: BaseItemAdapter<ChannelEpgItem, *>
    /**
     * Replaced on every category emission in firstSetup as well as once per resume; like
     * channelAdapter it is lateinit, so reading it before the first onResumed throws.
     */
    lateinit var categoryAdapter: BaseItemAdapter<CategoryItem, *>
    /**
     * Built in onResumed from a fixed list of eight entries; onClickLeftMenu maps a clicked
     * position back to its item through it.
     */
    private lateinit var leftMenuAdapter: LeftMenuAdapter

    /**
     * Decoded in onResumed from the "stalkerPath" preference, which is stored as a JSON-encoded
     * string.
     */
    private lateinit var newStalkerPath: String

    /** ViewModels */
    val categoryViewModel by viewModels<CategoryVM>()
    /**
     * Activity-scoped, so the current channel, the loaded channels and epgCache are shared with
     * the activity's other fragments and outlive this fragment's view; categoryViewModel is scoped
     * to this fragment only.
     */
    val channelViewModel by activityViewModels<ChannelVM>()
    /**
     * Activity-scoped and handed to the info bar and, in the classic layout, to the screen
     * binding.
     */
    private val networkViewModel by activityViewModels<NetworkViewModel>()

    /** UI State Management */
    private val channelState = SelectionState<Channel>()
    /**
     * Fields as used here: selected and index are the chosen item and its position,
     * highlightedIndex follows the list cursor, playingIndex is the position back press returns
     * the list to, and isFocused follows the list's focus and steers the MENU, F9 and F10 keys.
     */
    private val categoryState = SelectionState<CategoryItem>()

    // ========== PLAYER MANAGEMENT ==========

    /**
     * Player event listener.
     */
    private val playerEventListener = object : SmartExoPlayer.Listener {
        // Every state is logged only when a logging tree is planted (treeCount above zero); only
        // STATE_ENDED changes playback.
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    if (Logger.treeCount() > 0) Logger.info("Player state: STATE_IDLE")
                }

                Player.STATE_BUFFERING -> {
                    if (Logger.treeCount() > 0) Logger.info("Player state: STATE_BUFFERING")
                }

                Player.STATE_READY -> {
                    if (Logger.treeCount() > 0) Logger.info("Player state: STATE_READY")
                }

                Player.STATE_ENDED -> {
                    if (Logger.treeCount() > 0) Logger.info("Player state: STATE_ENDED")
                    // Restart video
                    smartExoPlayer.player!!.seekTo(0L)
                    smartExoPlayer.player!!.playWhenReady = true
                    smartExoPlayer.player!!.prepare()
                }
            }
        }

        // Only logs; track changes are not otherwise handled here.
        override fun onTracksChanged(tracks: Tracks) {
            if (Logger.treeCount() > 0) Logger.warn("onTracksChanged")
        }
    }

    /** Channel input handling */
    private var channelNumberInput = ""

    /** Timers */
    private var digitTimer: CountDownTimer = object : CountDownTimer(1500L, 1500L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {}
    }.start()
    private var scrollTimer: CountDownTimer = object : CountDownTimer(80L, 80L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {}
    }.start()

    /**
     * Both timers are created started only to give the vars a first value; cancelling them here
     * means neither fires, and moveChannelSelection and the digit key handler later replace them
     * with timers that do work.
     */
    init {
        digitTimer.cancel()
        scrollTimer.cancel()
    }

    /** The timers' onFinish reach into the view, so they and a half-typed number end with it. */
    override fun onDestroyView() {
        digitTimer.cancel()
        scrollTimer.cancel()
        channelNumberInput = ""
        super.onDestroyView()
    }

    /** Override points */
    abstract fun getPlayerSettings(): ServerState

    /**
     * Supplies every navigation target this screen uses (movies, series, settings, archive,
     * channel details, shortcut and others) and is read again at each use, not cached.
     */
    abstract fun getNavigationIds(): NavigationIds

    /**
     * Called by onClickCategory right after the channel load is launched, without waiting for that
     * load to finish.
     */
    abstract fun onCategoryChanged()

    /** The shared state under the names the TV screen reads. */
    val channelVM get() = channelViewModel
    /**
     * Both delegate to channelViewModel on every read, so they always reflect the shared view
     * model rather than a copy.
     */
    val category get() = channelViewModel.category
    val currentChannel get() = channelViewModel.currentChannel
    lateinit var profile: Profile
    var epgDownloadJob: kotlinx.coroutines.Job? = null

    /**
     * Empty by default.
     */
    open fun downloadEpg() {}

    open fun isHeaderVisible() = isTitleVisible()

    open fun createLayoutConfig() = LayoutConfig()

    /** The channel details action of the channel menus. */
    fun channelAction(): NavDirections = ActionOnlyNavDirections(getNavigationIds().channelDetailsAction)

    companion object {
        /** An observed change refreshes the channel lists. */
        @JvmStatic
        fun handleUpdate(fragment: BaseSagaTvFragment) = fragment.refreshChannelLists()
    }

    // ========== LEFT MENU ==========

    private val onClickLeftMenu: (Int) -> Unit = { index: Int ->
        val menuItem = leftMenuAdapter.getItem(index) as LeftMenuItem

        when (menuItem.title) {
            // Items are matched by their title string resource, so reordering the menu list in
            // onResumed does not change what an entry does.
            R.string.account -> UserInfoFragment().show(childFragmentManager, "info")
            R.string.exit -> SimpleExitDialog().show(childFragmentManager, "simpleExit")
            // The stored profile is decoded, its autoLogin flag cleared and written back before
            // navigating, so the stored profile no longer has autoLogin set when the login screen
            // opens.
            R.string.login -> {
                val profileJson = requireContext().getSharedPrefs().getString("generalProfile", "")
                val profile = json.decodeFromString<Profile>(profileJson!!)
                profile.autoLogin = false
                requireContext().getSharedPrefs().edit().putString(
                    "generalProfile", json.encodeToString(profile)
                ).apply()
                navigate(R.id.action_tvFragment_to_loginFragment)
            }
            R.string.movies -> navigate(getNavigationIds().moviesAction)
            // The needRefresh flag is written before the launch activity is started with
            // CLEAR_TOP, so it is already stored when the relaunched screen starts.
            R.string.refresh -> {
                requireContext().setShared("needRefresh", true)
                val launchIntent = requireActivity().packageManager
                    .getLaunchIntentForPackage(requireActivity().packageName)
                launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(launchIntent)
            }
            R.string.series -> navigate(getNavigationIds().seriesAction)
            R.string.settings -> navigate(getNavigationIds().settingsAction)
            // Hiding the category, channel and left menu lists leaves only the player on screen.
            R.string.television -> {
                binding?.categoryList?.hide()
                binding?.channelList?.hide()
                binding?.leftMenuList?.hide()
            }
            else -> {}
        }
    }

    /**
     * Focus widens the left menu to _100sdp and losing it narrows it to _25sdp; reassigning
     * layoutParams makes the view lay itself out again with the new width.
     */
    private val onFocusedLeftCategory: (Boolean) -> Unit = { hasFocus: Boolean ->
        val size = if (hasFocus) R.dimen._100sdp else R.dimen._25sdp
        var params = binding?.leftMenuList?.layoutParams
        params?.width = requireContext().resources.getDimensionPixelSize(size)
        binding?.leftMenuList?.layoutParams = params
    }

    // ========== INFO BAR ACTIONS ==========

    private val infoBarActionHandler = object : InfoBarActionHandler {
        override fun onAction(action: ModernInfobarAction) {
            when (action) {
                ModernInfobarAction.SETTINGS -> {
                    navigate(getNavigationIds().playerSettingsAction)
                }
                // The classic menu type switches to the classic layout with its smaller player,
                // any other type shows the channel list over the full-screen player; both hide the
                // info bar first.
                ModernInfobarAction.UI_MODE -> {
                    if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                        hideInfoBar()
                        applyTvLayout()
                    } else {
                        hideInfoBar()
                        showChannelList()
                    }
                }
                // The chosen channel goes to the channel details destination as the "channel"
                // argument; VIDEO_INFO below passes the same bundle to the same destination.
                ModernInfobarAction.multiScreen -> {
                    val bundle: Bundle = bundleOf(
                        "channel" to channelState.selected
                    )
                    navigate(getNavigationIds().channelDetailsAction, bundle)
                }
                // A channel with an archive opens the archive screen with it; otherwise the view
                // model is told to skip it and the selection moves one forward, wrapping from the
                // last channel to the first.
                ModernInfobarAction.NEXT_CHANNEL -> {
                    if (channelState.selected?.hasArchive == true) {
                        val bundle = Bundle()
                        bundle.putParcelable("channel", channelState.selected)
                        navigate(getNavigationIds().archiveAction, bundle)
                    } else {
                        channelState.selected?.let { channelViewModel.skipChannel(it) }
                        moveChannelSelection(1)
                        binding?.categoryList!!.scrollTo(categoryAdapter, categoryState.index + 1)
                        binding?.categoryList!!.scrollTo(categoryAdapter, categoryState.index - 1)
                    }
                }
                ModernInfobarAction.FAVOURITE -> {
                    toggleChannelLock(channelState.index)
                }
                ModernInfobarAction.ADD_CATEGORY -> navigate(getNavigationIds().addCategoryFragment)
                // Acts on channelState.index, the channel that was chosen, not on the one
                // highlighted in the list.
                ModernInfobarAction.LOCK -> {
                    toggleChannelLock(channelState.index)
                }
                ModernInfobarAction.HIDE_CHANNEL -> {
                    Snackbar.make(requireView(), "Channel Hide feature is in development!", Snackbar.LENGTH_LONG).show()
                }
                ModernInfobarAction.SEARCH -> {
                    Snackbar.make(requireView(), "Search is in development!", Snackbar.LENGTH_LONG).show()
                }
                ModernInfobarAction.TOGGLE_TIMER -> {
                }
                ModernInfobarAction.SUBTITLES -> {
                    hideInfoBar()
                    showChannelList()
                }
                ModernInfobarAction.A_B_AUDIO -> {
                }
                ModernInfobarAction.VIDEO_INFO -> {
                    val bundle: Bundle = bundleOf(
                        "channel" to channelState.selected
                    )
                    navigate(getNavigationIds().channelDetailsAction, bundle)
                }
                else -> {}
            }
        }
    }

    // ========== CATEGORY MANAGEMENT ==========

    private val onClickCategoryWithPin: (Int) -> Unit = { index: Int ->
        val category = categoryAdapter.getItem(index) as CategoryItem

        if (index == categoryState.index) {
            // Clicking the category that is already chosen does not reload its channels; it
            // refreshes their EPG and hides the category and left menu lists.
            refreshChannelLists()
        } else if (category.isCensored != true && category.isLocked != true) {
            // A null isCensored or isLocked counts as false, so only categories explicitly flagged
            // as censored or locked ask for the PIN.
            onClickCategory(index)
        } else {
            // Opens the category only after the PIN was entered
            val pinDialog = showPinDialog(requireContext())
            val pinVerifier = PinVerifier(requireContext())
            pinDialog.binding.pinInput.addTextChangedListener(
                PinTextWatcher(pinDialog, pinVerifier, onClickCategory, index)
            )
        }
    }

    /**
     * Records the clicked category as chosen before loading, so the info bar and
     * saveChannelPositions already see the new category while its channels are still loading.
     */
    private val onClickCategory: (Int) -> Unit = { index: Int ->
        val category = categoryAdapter.getItem(index) as CategoryItem

        categoryState.selected = category
        categoryState.index = index

        if (channelState.playingIndex != -1) {
            // Once a channel has been played, playingIndex is no longer -1 and the channel list
            // cursor returns to the first row for the new category.
            binding?.channelList?.setSelectedPosition(0)
        }
        lifecycleScope.launch {
            // The loaded channels come back through the channels observer set up in onResumed,
            // which rebuilds channelAdapter; nothing here waits for them.
            channelViewModel.loadChannels(category)
        }
        onCategoryChanged()
    }

    private val onLongClickCategory: (Int) -> Unit = { index: Int -> }

    /**
     * When the category list gains focus and the exit menu type is LEFT_MENU, the left menu is
     * shown beside it; isFocused is what the MENU, F9 and F10 keys read.
     */
    private val onFocusedCategory: (Boolean) -> Unit = { hasFocus: Boolean ->
        if (hasFocus) {
            if (getAppSettings().tvConfig?.exitMenuType == ExitMenuType.LEFT_MENU)
                binding?.leftMenuList?.show()
        }

        categoryState.isFocused = hasFocus
    }

    /**
     * highlightedIndex follows the cursor only; the category menu, the F10 lock key and the
     * channel up and down reordering all act on this position.
     */
    private val onSelectCategory: (Int) -> Unit = { selectedCategoryIndex: Int ->
        categoryState.highlightedIndex = selectedCategoryIndex
    }

    /**
     * Passed to the category list as its onSaved callback; it persists the adapter's current
     * order, so the order saved is the one on screen after a reorder.
     */
    private val saveCategoryPositions: () -> Unit = {
        lifecycleScope.launch {
            categoryViewModel.saveCategoryPositions(categoryAdapter.items)
        }
        Unit
    }

    // ========== CHANNEL MANAGEMENT ==========

    private val onClickChannelWithPin: (Int) -> Unit = { position: Int ->
        val tvChannel = channelAdapter.getItem(position) as ChannelEpgItem
        if (binding?.channelList?.isVisible == true && tvChannel.channel == channelState.selected) {
            // Clicking the channel that is already chosen while the list is shown does not restart
            // playback: it refreshes EPG, closes the list and shows the info bar, and the classic
            // layout also returns the player to full screen.
            if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                refreshChannelLists()
                hideChannelList()
                showInfoBar()
                resetTvLayout()
            } else {
                refreshChannelLists()
                hideChannelList()
                showInfoBar()
            }
        } else if (tvChannel.channel.locked == true) {
            // Plays the channel only after the PIN was entered
            val pinDialog = showPinDialog(requireContext())
            val pinVerifier = PinVerifier(requireContext())
            pinDialog.binding.pinInput.addTextChangedListener(
                PinTextWatcher(pinDialog, pinVerifier, onClickChannel, position)
            )
        } else {
            // Channels with a null or false locked flag play immediately, without a PIN.
            onClickChannel(position)
        }
    }

    /**
     * Records both the category and the channel position being played, which back press later uses
     * to put the lists back on them; setCurrentChannel is what starts playback, through the
     * observer registered in onViewCreated.
     */
    private val onClickChannel: (Int) -> Unit = { index: Int ->
        categoryState.playingIndex = categoryState.index
        channelState.playingIndex = index
        val selectedItem = channelAdapter.getItem(index) as ChannelEpgItem

        channelState.selected = selectedItem.channel
        channelState.index = index
        channelState.playingIndex = index

        updateChannelInfo()

        lifecycleScope.launch {
            // The last channel and its position are saved in a coroutine, so setCurrentChannel
            // below runs without waiting for the save.
            channelViewModel.saveLastChannel(selectedItem.channel, index)
        }
        channelViewModel.setCurrentChannel(selectedItem.channel)

        if (TvMenuType.CLASSIC == getAppSettings().tvConfig?.menuType) {
            // epgList entries 1 and 2 are shown as the next and later programs; with only two
            // entries get(2) throws, and the catch then blanks both fields, including the next
            // program already set.
            try {
                binding?.setChannel(selectedItem.channel)
                val currentEpg = EpgHelper.currentEpg(selectedItem.epgList)
                binding?.setCurrentProgram(
                    EpgHelper.title(currentEpg) ?: requireContext().getString(R.string.no_informaiton)
                )
                // setProgressCompat with true animates the bar to the progress EpgHelper computes
                // for the current entry.
                binding?.currentEpgPanel?.progressBar?.setProgressCompat(EpgHelper.progress(currentEpg), true)
                binding?.setProgramStart(currentEpg?.startTime)
                binding?.setNextProgram(EpgHelper.title(selectedItem.epgList?.get(1)) ?: "")
                binding?.setLaterProgram(EpgHelper.title(selectedItem.epgList?.get(2)) ?: "")
                // These debug lines run only when a logging tree is planted, so EPG titles are not
                // formatted otherwise.
                if (Logger.treeCount() > 0) {
                    Logger.debug(EpgHelper.title(selectedItem.epgList?.get(1)).toString(), null)
                }
                if (Logger.treeCount() > 0) {
                    Logger.debug(EpgHelper.title(selectedItem.epgList?.get(2)).toString(), null)
                }
            } catch (e: Exception) {
                binding?.setNextProgram("")
                binding?.setLaterProgram("")
                Logger.error(e)
            }
        }
    }

    private val onLongClickChannel: (Int) -> Unit = { index: Int -> }

    /**
     * Runs on every cursor move, in both menu types, and fills the EPG panels with the highlighted
     * channel as a preview without playing it; failures fall back the same way as in
     * onClickChannel.
     */
    private val onSelectChannel: (Int) -> Unit = { selectedChannelIndex: Int ->
        channelState.highlightedIndex = selectedChannelIndex
        try {
            val selectedItem = channelAdapter.getItem(selectedChannelIndex) as ChannelEpgItem
            if (Logger.treeCount() > 0) Logger.debug("FUCKKKKKKKKK $selectedItem", null)

            binding?.setChannel(selectedItem.channel)
            val shortEpg = EpgHelper.currentEpg(selectedItem.epgList)

            binding?.setCurrentProgram(
                EpgHelper.title(shortEpg) ?: requireContext().getString(R.string.no_informaiton)
            )
            binding?.currentEpgPanel?.progressBar?.setProgressCompat(EpgHelper.progress(shortEpg), true)
            binding?.setProgramStart(shortEpg?.startTime)
            binding?.setNextProgram(EpgHelper.title(selectedItem.epgList?.get(1)) ?: "")
            binding?.setLaterProgram(EpgHelper.title(selectedItem.epgList?.get(2)) ?: "")
            if (Logger.treeCount() > 0) {
                Logger.debug(EpgHelper.title(selectedItem.epgList?.get(1)).toString(), null)
            }
            if (Logger.treeCount() > 0) {
                Logger.debug(EpgHelper.title(selectedItem.epgList?.get(2)).toString(), null)
            }
        } catch (e: Exception) {
            binding?.setNextProgram("")
            binding?.setLaterProgram("")
            Logger.error(e)
        }
    }

    /**
     * channelState.isFocused is what the MENU, F9, F10 and channel key handlers read to decide
     * whether the channel list is the target.
     */
    private val onFocusedChannel: (Boolean) -> Unit = { hasFocus: Boolean ->
        channelState.isFocused = hasFocus
    }

    /**
     * The order is saved against a category built from just the chosen category's id and the TV
     * type; with no category chosen yet that id is null.
     */
    private val saveChannelPositions: () -> Unit = {
        val positionsList = channelAdapter.items.map { it.channel }
        val profileJson = requireContext().getSharedPrefs().getString("generalProfile", "")
        channelViewModel.saveChannelPositions(
            json.decodeFromString<Profile>(profileJson!!),
            CategoryItem(id = categoryState.selected?.id, type = CategoryType.TV),
            positionsList
        )
        Unit
    }

    // ========== SETUP ==========

    private suspend fun firstSetup() {
        // The profile field is set here from the stored profile before categories are requested
        // for its id.
        val profileJson = requireContext().getSharedPrefs().getString("generalProfile", "")
        profile = json.decodeFromString<Profile>(profileJson!!)
        // collect suspends for as long as the flow keeps emitting, and each emission replaces the
        // category adapter entirely, dropping the old adapter's items.
        categoryViewModel.getCategories(profile.id.toString(), CategoryType.TV, false)
            .collect { categories ->
                categoryAdapter = createCategoryAdapter(categories)
                // The list the screen opens with (loading opens all channels) is the selected category.
                if (categoryState.selected == null) categories.indexOfFirst { it.id == channelViewModel.category.value?.id }.takeIf { it >= 0 }?.let {
                    // For example, if the view model's category id matches the category at
                    // position 3, that category becomes selected with index 3; this only happens
                    // while nothing is selected, so later emissions keep the viewer's choice.
                    categoryState.selected = categories[it]
                    categoryState.index = it
                }
            }
    }

    /**
     * The new adapter is stored in the field, attached to the list both as its adapter and as its
     * base adapter, and also returned, so callers assigning the result get the same object.
     */
    fun createCategoryAdapter(categories: List<CategoryItem>): BaseItemAdapter<CategoryItem, *> {
        categoryAdapter = if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
            CategoryAdapter(requireContext(), categories)
        } else {
            CategoryAdapter(requireContext(), categories)
        }
        binding?.categoryList?.adapter = categoryAdapter
        binding?.categoryList?.setBaseAdapter(categoryAdapter)
        return categoryAdapter
    }

    /**
     * The menu type is read when the adapter is built, so a changed menu type shows up in the
     * channel list only at the next rebuild.
     */
    fun createChannelAdapter(models: ArrayList<ChannelEpgItem>): BaseItemAdapter<ChannelEpgItem, *> {
        channelAdapter =
            if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                ClassicChannelAdapter(requireContext(), models)
            } else {
                EpgChannelAdapter(requireContext(), models)
            }
        binding?.channelList?.adapter = channelAdapter
        binding?.channelList?.setBaseAdapter(channelAdapter)
        return channelAdapter
    }

    // ========== LAYOUT ==========

    /**
     * Hides the lists and panels and lets the player fill the screen.
     */
    fun resetTvLayout() {
        binding?.channelList?.hide()
        binding?.categoryList?.hide()
        binding?.classicBackground?.hide()
        binding?.currentEpgPanel?.root?.hide()
        binding?.nextEpgPanel?.root?.hide()
        // All four edges are pinned to the parent, undoing the anchor constraints that
        // applyTvLayout sets.
        binding?.playerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    /**
     * Shows the classic layout with the channel list, the EPG panels and a small player.
     */
    fun applyTvLayout() {
        binding?.channelList?.show()
        binding?.classicBackground?.show()
        binding?.currentEpgPanel?.root?.show()
        binding?.nextEpgPanel?.root?.show()
        binding?.setNetworkViewModel(networkViewModel)
        // The player is bounded by four anchor views of the layout; unlike resetTvLayout this does
        // not touch the category list.
        binding?.playerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToEnd = binding?.playerEndAnchor?.id!!
            startToStart = binding?.playerStartAnchor?.id!!
            topToTop = binding?.playerTopAnchor?.id!!
            bottomToBottom = binding?.playerBottomAnchor?.id!!
        }
    }

    /**
     * Updates the channel, number and category shown in the info bar.
     */
    fun updateChannelInfo() {
        // The shown number is position plus one, so index 0 is channel 1; a failure, such as an
        // empty adapter, is only logged and leaves the info bar as it was.
        try {
            updateInfoBar()
            binding?.infoBar?.getBinding()?.setChannel(
                (channelAdapter.getItem(channelState.index) as ChannelEpgItem).channel
            )
            binding?.infoBar?.getBinding()?.setChannelNumber(channelState.index + 1)
            binding?.infoBar?.getBinding()?.setCategory(categoryState.selected)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Hides the category and left menu lists and refreshes the EPG of every channel.
     */
    fun refreshChannelLists() {
        // updateChannelList is called once per channel and launches one coroutine each, so a list
        // of 200 channels starts 200 coroutines and 200 adapter refreshes.
        binding?.categoryList?.hide()
        binding?.leftMenuList?.hide()
        channelAdapter.items.forEach { channelEpg ->
            val shortEpgList = channelViewModel.epgCache[channelEpg.channel.id]
            updateChannelList(channelEpg.channel, shortEpgList)
        }
    }

    /**
     * Hide channel list.
     */
    fun hideChannelList() {
        binding?.channelList?.hide()
    }

    private fun showChannelList() {
        binding?.channelList?.show()
    }

    /**
     * Hide info bar.
     */
    fun hideInfoBar() {
        // Removing every pending callback and message cancels a scheduled auto-hide before the
        // container, taken from a weak reference that may already be cleared, is hidden directly.
        binding?.infoBar?.let { infoBar ->
            infoBar.autoHide.handler.removeCallbacksAndMessages(null)
            val infoBarContainer = infoBar.autoHide.viewRef.get()
            infoBarContainer?.visibility = View.GONE
        }
    }

    /**
     * Update channel list for specific channel.
     */
    fun updateChannelList(channel: Channel, shortEpg: List<ShortEpg>?) {
        // Items are matched by id, so every entry for that channel gets the list, and a null
        // shortEpg clears their EPG; the adapter is refreshed on the main thread afterwards.
        lifecycleScope.launch(Dispatchers.Default) {
            channelAdapter.items
                .filter { it.channel.id == channel.id }
                .forEach { it.epgList = shortEpg }
            withContext(Dispatchers.Main) {
                channelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Toggles the lock flag of the category at [index].
     */
    fun toggleCategoryLock(index: Int) {
        // A null isLocked counts as unlocked, so the first toggle of such a category sets it to
        // true in the local list.
        val category = categoryAdapter.getItem(index) as CategoryItem
        categoryViewModel.toggleLock(category)

        // Update local list
        categoryAdapter.items[index].isLocked = category.isLocked != true
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Toggle channel lock status.
     */
    fun toggleChannelLock(index: Int) {
        val channelItem = channelAdapter.getItem(index) as ChannelEpgItem
        // The new lock state is computed once and used for the view model, the local item, the
        // lock or unlock notification and the info bar buttons, so all four agree.
        val isLocked = channelItem.channel.locked != true
        channelViewModel.setChannelLocked(isLocked, channelItem.channel)

        // Update local list
        channelAdapter.items[index].channel.locked = isLocked
        channelAdapter.notifyDataSetChanged()

        notifyChannelAction(
            if (isLocked) ChannelActionType.LOCK_CHANNEL else ChannelActionType.UNLOCK_CHANNEL,
            channelItem.channel
        )
        updateInfoBar()
    }

    /**
     * Move channel selection, wrapping around at both ends.
     */
    fun moveChannelSelection(offset: Int) {
        // Wraps only at the ends: with 50 channels, index 49 plus one becomes 50 and resets to 0,
        // and index 0 minus one becomes -1 and resets to 49.
        channelState.index += offset

        when {
            channelState.index >= channelAdapter.count -> channelState.index = 0
            channelState.index < 0 -> channelState.index = channelAdapter.count - 1
        }

        // Zapping goes through the PIN path, so landing on a locked channel asks for the PIN.
        onClickChannelWithPin(channelState.index)
        showInfoBar()

        // Debounced scrolling
        scrollTimer.cancel()
        scrollTimer = object : CountDownTimer(80L, 80L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding?.channelList?.setSelection(channelState.index)
                binding?.channelList!!.scrollTo(channelAdapter, channelState.index)
            }
        }.start()
    }

    /**
     * EPG comes from the view model's cache by the chosen channel's id, so a channel whose EPG has
     * not been cached shows the no-information text.
     */
    fun updateInfoBar() {
        val shortEpgList = channelViewModel.epgCache[channelState.selected?.id]
        val currentEpg = EpgHelper.currentEpg(shortEpgList)
        val title = EpgHelper.title(currentEpg) ?: requireContext().getString(R.string.no_informaiton)
        binding?.infoBar?.getBinding()?.setCurrentProgram(title)
        binding?.infoBar?.getBinding()?.progressLayout?.progressBar
            ?.setProgressCompat(EpgHelper.progress(currentEpg), true)

        // A locked channel hides the lock button and shows unlock, and the reverse for an unlocked
        // one, so the visible button always offers the opposite action; INVISIBLE keeps the hidden
        // button's space.
        val isLocked = channelState.selected?.locked == true
        val hiddenButton = if (isLocked) R.id.lock else R.id.unlock
        val shownButton = if (isLocked) R.id.unlock else R.id.lock
        binding?.infoBar?.findViewById<MaterialButton>(hiddenButton)?.visibility = View.INVISIBLE
        binding?.infoBar?.findViewById<MaterialButton>(shownButton)?.show()
    }

    /**
     * Shows the info bar and restarts its auto-hide delay.
     */
    fun showInfoBar() {
        // Any pending message 2 is removed before one is posted again after hideDelay, so repeated
        // calls keep a single pending message, timed from the last call.
        binding?.infoBar?.let {
            val infoBarDuration = it.autoHide.hideDelay
            val infoBar = it.autoHide.viewRef.get()
            infoBar?.visibility = View.VISIBLE
            it.autoHide.handler.removeMessages(2)
            it.autoHide.handler.sendEmptyMessageDelayed(2, infoBarDuration)
        }

        // Dispatchers.Main posts the focus request to run after the current callback, once the
        // info bar is already visible.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.infoBar?.getBinding()?.controls?.focusButton?.requestFocus()
        }
    }

    // ========== KEY CODE HANDLING ==========

    final override fun handleBackPress(onBackPressedCallback: OnBackPressedCallback) {
        // Each check closes the topmost layer and returns, so one press undoes one layer: info
        // bar, lone left menu, category list with left menu, category list alone, channel list,
        // and only then the exit menu.
        if (binding?.infoBar?.isVisible == true) {
            hideInfoBar()
            return
        }

        if (binding?.leftMenuList?.isVisible == true
            && binding?.categoryList?.isVisible == false
            && binding?.channelList?.isVisible == false
        ) {
            binding?.leftMenuList?.hide()
            return
        }

        if (binding?.categoryList?.isVisible == true && binding?.leftMenuList?.isVisible == true) {
            binding?.categoryList?.collapse()
            binding?.leftMenuList?.collapse()
            return
        }

        if (binding?.categoryList?.isVisible == true && binding?.leftMenuList?.isVisible == false) {
            binding?.categoryList?.collapse()
            return
        }

        // Closing the channel list puts both lists and the adapter's playing marker back on the
        // positions of the channel being played, not on the one last highlighted.
        if (binding?.channelList?.isVisible == true) {
            binding?.categoryList?.setSelectedPosition(categoryState.playingIndex)
            binding?.categoryList?.focusSelected()
            binding?.channelList?.setSelectedPosition(channelState.playingIndex)
            channelAdapter.setPlayingPosition(channelState.playingIndex)
            channelAdapter.notifyDataSetChanged()
            channelAdapter.notifyDataSetChanged()

            if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                resetTvLayout()
            } else {
                hideChannelList()
            }
            return
        }

        // Handle back press based on the configured exit menu
        when (getAppSettings().tvConfig?.exitMenuType) {
            // The left menu opens at full width, and its first item takes focus after the current
            // key event is done.
            ExitMenuType.LEFT_MENU -> {
                binding?.leftMenuList?.show()
                val params = binding?.leftMenuList?.layoutParams
                params?.width = resources.getDimensionPixelSize(R.dimen._100sdp)
                binding?.leftMenuList?.layoutParams = params
                lifecycleScope.launch(Dispatchers.Main) {
                    binding?.leftMenuList?.requestFocus(0)
                }
            }

            // A missing exit menu setting is treated like EXIT and shows the exit dialog.
            null, ExitMenuType.EXIT -> {
                ExitDialog().show(childFragmentManager, "exit")
            }

            ExitMenuType.MAIN_MENU -> {
                navigate(R.id.action_tvFragment_to_mainMenuFragment)
            }

            else -> {}
        }
    }

    /**
     * Returns to the same state as clicking the chosen channel in the list: refreshed EPG, hidden
     * list, info bar shown, and full-screen player in the classic layout.
     */
    override fun restoreMenuState() {
        when (getAppSettings().tvConfig?.menuType) {

            TvMenuType.CLASSIC -> {
                refreshChannelLists()
                hideChannelList()
                showInfoBar()
                resetTvLayout()
            }

            else -> {
                refreshChannelLists()
                hideChannelList()
                showInfoBar()
            }
        }
    }

    /**
     * A null event counts as a first press; the branches that check isFirstPress ignore
     * auto-repeat, so holding a key does not toggle lists over and over.
     */
    final override fun onKeyDown(keyPress: KeyPress) {
        val repeatCount = keyPress.event?.repeatCount ?: 0
        val isFirstPress = repeatCount == 0

        when (keyPress.keyCode) {

            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (isFirstPress) {
                    hideInfoBar()
                    binding?.channelList?.show()
                    if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                        applyTvLayout()
                    }
                }
            }

            // When both lists report focus, the channel menu wins; with neither focused the exit
            // dialog opens.
            KeyEvent.KEYCODE_MENU -> {
                if (channelState.isFocused) {
                    openChannelEventsMenu()
                } else if (categoryState.isFocused) {
                    openCategoryEventsMenu()
                } else {
                    ExitDialog().show(childFragmentManager, "exit")
                }
            }

            // Device specific key codes share the targets of the function keys
            10080, KeyEvent.KEYCODE_F3 -> {
                navigate(getNavigationIds().channelDetailsAction, bundleOf("channel" to channelState.selected))
            }

            10084, KeyEvent.KEYCODE_F2 -> {
                val bundle = Bundle()
                bundle.putParcelable("channel", channelState.selected)
                navigate(getNavigationIds().archiveAction, bundle)
            }

            // PAGE_UP moves one position forward and PAGE_DOWN one back, and both act only while
            // the channel list is hidden.
            KeyEvent.KEYCODE_PAGE_UP -> {
                if (!binding?.channelList?.isVisible!!) moveChannelSelection(1)
            }

            KeyEvent.KEYCODE_PAGE_DOWN -> {
                if (!binding?.channelList?.isVisible!!) moveChannelSelection(-1)
            }

            10088 -> navigate(getNavigationIds().shortcutAction)

            10089 -> navigate(getNavigationIds().settingsAction)

            10094, KeyEvent.KEYCODE_F6 -> navigate(getNavigationIds().moviesAction)

            10095, KeyEvent.KEYCODE_F7 -> navigate(getNavigationIds().seriesAction)

            // Zapping needs the player setting enabled and all three lists hidden; focus goes back
            // to the info bar button after moveChannelSelection has shown the bar.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (Logger.treeCount() > 0) Logger.debug("FUCK: " + channelViewModel.loadState, null)
                if (getPlayerSettings().isChannelZappingEnabled) {
                    if (!binding?.channelList?.isVisible!!) {
                        if (!binding?.channelList?.isVisible!!) {
                            if (!binding?.categoryList?.isVisible!!) {
                                if (!binding?.leftMenuList?.isVisible!!) {
                                    moveChannelSelection(1)
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        binding?.infoBar?.getBinding()?.controls?.focusButton?.requestFocus()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same conditions as DPAD_UP, moving one position back instead of forward.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (getPlayerSettings().isChannelZappingEnabled) {
                    if (!binding?.channelList?.isVisible!!) {
                        if (!binding?.channelList?.isVisible!!) {
                            if (!binding?.categoryList?.isVisible!!) {
                                if (!binding?.leftMenuList?.isVisible!!) {
                                    moveChannelSelection(-1)
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        binding?.infoBar?.getBinding()?.controls?.focusButton?.requestFocus()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A first press opens the category list when the channel list is shown; otherwise,
            // with the info bar gone, it opens the channel list, through the classic layout when
            // that menu type is set.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (getAppSettings().tvConfig?.menuType == TvMenuType.CLASSIC) {
                    if (isFirstPress && binding?.channelList?.isVisible == true) {
                        binding?.categoryList?.show()
                    } else if (isFirstPress && binding?.infoBar?.isGone == true) {
                        applyTvLayout()
                    }
                } else {
                    if (isFirstPress && binding?.channelList?.isVisible == true) {
                        binding?.categoryList?.show()
                    } else if (isFirstPress && binding?.infoBar?.isGone == true) {
                        binding?.channelList?.show()
                    }
                }
            }

            KeyEvent.KEYCODE_F1, KeyEvent.KEYCODE_INFO -> showInfoBar()

            KeyEvent.KEYCODE_F4 -> {
                if (Logger.treeCount() > 0) Logger.warn("Now in Tv Fragment, no navigate!")
            }

            // With the channel list shown only the category list changes sort mode; with it gone
            // both lists do.
            KeyEvent.KEYCODE_F8 -> {
                if (isFirstPress && binding?.channelList?.isVisible == true) {
                    binding?.categoryList?.toggleSortMode()
                } else if (isFirstPress && binding?.channelList?.isGone == true) {
                    binding?.categoryList?.toggleSortMode()
                    binding?.channelList?.toggleSortMode()
                }
            }

            // The two checks are independent, so each focused and visible list toggles its own
            // edit mode.
            KeyEvent.KEYCODE_F9 -> {
                if (binding?.channelList?.isVisible == true && channelState.isFocused) {
                    binding?.channelList?.toggleEditMode()
                }
                if (binding?.categoryList?.isVisible == true && categoryState.isFocused) {
                    binding?.categoryList?.toggleEditMode()
                }
            }

            // A focused, visible list locks its highlighted item; with no list focused the chosen
            // channel's lock is toggled.
            KeyEvent.KEYCODE_F10 -> {
                if (binding?.channelList?.isVisible == true && channelState.isFocused) {
                    toggleChannelLock(channelState.highlightedIndex)
                } else if (binding?.categoryList?.isVisible == true && categoryState.isFocused) {
                    toggleCategoryLock(categoryState.highlightedIndex)
                } else {
                    toggleChannelLock(channelState.index)
                }
            }

            // With the channel list hidden this zaps forward; with it shown it moves the
            // highlighted item of whichever list has focus up one place.
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                if (!binding?.channelList?.isVisible!!) {
                    moveChannelSelection(1)
                } else if (binding?.channelList?.hasFocus == true) {
                    binding?.channelList!!.moveItem(channelState.highlightedIndex, "UP")
                } else if (binding?.categoryList?.hasFocus == true) {
                    binding?.categoryList!!.moveItem(categoryState.highlightedIndex, "UP")
                }
            }

            // Mirrors CHANNEL_UP: zaps back with the list hidden, otherwise moves the highlighted
            // item of the focused list down.
            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                if (!binding?.channelList?.isVisible!!) {
                    moveChannelSelection(-1)
                } else if (binding?.channelList?.hasFocus == true) {
                    binding?.channelList!!.moveItem(channelState.highlightedIndex, "DOWN")
                } else if (binding?.categoryList?.hasFocus == true) {
                    binding?.categoryList!!.moveItem(categoryState.highlightedIndex, "DOWN")
                }
            }

            else -> {}
        }

        // Digits typed while no list is shown select a channel by its number
        if (KeyCodes.isDigitKey(keyPress.keyCode)) {
            // Digits only count while both the channel and the category list are gone, so they do
            // not interfere with list navigation.
            if (binding?.channelList?.isGone == true) {
                if (binding?.categoryList?.isGone == true) {
                    binding?.channelNumberText?.show()
                    hideInfoBar()
                    // Input longer than five digits restarts with the newest digit: typing 1, 2,
                    // 3, 4, 5, 6 leaves the input as "6".
                    channelNumberInput += KeyCodes.digitOf(keyPress.keyCode)
                    if (channelNumberInput.length > 5) {
                        channelNumberInput = ""
                        channelNumberInput += KeyCodes.digitOf(keyPress.keyCode)
                    }
                    // Each digit restarts the 1.5 second timer, so the number is used 1.5 seconds
                    // after the last digit; CountDownTimer ticks once at start, which puts the
                    // typed number on screen at once.
                    digitTimer.cancel()
                    digitTimer = object : CountDownTimer(1500L, 1500L) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding?.channelNumberText?.text = channelNumberInput.trim()
                        }

                        override fun onFinish() {
                            val count = channelAdapter.count
                            // Channel numbers are 1-based, so typing 7 scrolls to index 6 and
                            // plays it. A number from 1 to the channel count plays that channel
                            // and shows the info bar; others only scroll.
                            binding?.channelList!!.scrollTo(channelAdapter, channelNumberInput.toInt() - 1)
                            if (channelNumberInput.toInt() in 1..count) {
                                onClickChannelWithPin(channelNumberInput.toInt() - 1)
                                showInfoBar()
                            }
                            // The input is cleared and its text hidden whether or not the number
                            // matched a channel.
                            channelNumberInput = ""
                            binding?.channelNumberText?.text = ""
                            binding?.channelNumberText?.hide()
                        }
                    }.start()
                }
            }
        }

        if (Logger.treeCount() > 0) Logger.debug("FUCKKKKKKKKK " + getPlayerSettings().serverType, null)
        // Runs after the main key handling for every key; only the four colour keys act, and only
        // for the LIVING server type.
        if (getPlayerSettings().serverType == ServerType.LIVING) {
            val destination = when (keyPress.keyCode) {
                KeyEvent.KEYCODE_PROG_RED -> getNavigationIds().moviesAction
                KeyEvent.KEYCODE_PROG_GREEN -> getNavigationIds().seriesAction
                KeyEvent.KEYCODE_PROG_YELLOW -> getNavigationIds().settingsAction
                KeyEvent.KEYCODE_PROG_BLUE -> {
                    SimpleExitDialog().show(childFragmentManager, "simpleExit2")
                    return
                }
                else -> return
            }
            navigate(destination)
        }
    }

    /**
     * The menu is built for the highlighted channel; play and lock read highlightedIndex again
     * when clicked, while hide uses the item captured when the menu opened.
     */
    private fun openChannelEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = ChannelMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()

        val position = channelState.highlightedIndex
        val item = channelAdapter.getItem(position) as ChannelEpgItem
        menuBinding.setPosition(position)
        menuBinding.setChannel(item.channel)
        // The lock button follows the locked flag and the hide button the hidden flag.
        if (item.channel.locked == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_unlock)
            menuBinding.lockButton.text = getString(R.string.unlock)
        }
        if (item.channel.hidden == true) {
            menuBinding.hideButton.setIconResource(R.drawable.ic_visible)
            menuBinding.hideButton.text = getString(R.string.show)
        }

        // Play, lock and info go through this, so the dialog is dismissed before their action
        // runs.
        val clickWithDismiss: (() -> Unit) -> Unit = { action ->
            dialog.dismiss()
            action()
        }
        menuBinding.playButton.setOnClickListener {
            clickWithDismiss { onClickChannelWithPin(channelState.highlightedIndex) }
        }
        menuBinding.lockButton.setOnClickListener {
            clickWithDismiss { toggleChannelLock(channelState.highlightedIndex) }
        }
        menuBinding.infoButton.setOnClickListener {
            clickWithDismiss { showInfoBar() }
        }
        menuBinding.hideButton.setOnClickListener {
            // Only the local flag and the adapter change here; no view model call records the
            // hidden state.
            item.channel.hidden = item.channel.hidden != true
            channelAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        menuBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Open reads highlightedIndex when clicked, while lock and hide use the position captured when
     * the menu opened.
     */
    private fun openCategoryEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = CategoryMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()

        val position = categoryState.highlightedIndex
        val item = categoryAdapter.getItem(position) as CategoryItem
        if (item.isLocked == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_unlock)
            menuBinding.lockButton.text = getString(R.string.unlock)
        }
        if (item.isHidden == true) {
            menuBinding.hideButton.setIconResource(R.drawable.ic_visible)
            menuBinding.hideButton.text = getString(R.string.show)
        }

        val clickWithDismiss: (() -> Unit) -> Unit = { action ->
            dialog.dismiss()
            action()
        }
        menuBinding.openButton.setOnClickListener {
            clickWithDismiss { onClickCategoryWithPin(categoryState.highlightedIndex) }
        }
        menuBinding.lockButton.setOnClickListener {
            clickWithDismiss { toggleCategoryLock(position) }
        }
        menuBinding.hideButton.setOnClickListener {
            clickWithDismiss {
                // The hidden flag changes only in the local adapter list, and the adapter is then
                // refreshed.
                categoryAdapter.items[position].isHidden = item.isHidden != true
                categoryAdapter.notifyDataSetChanged()
            }
        }
        menuBinding.refreshButton.setOnClickListener {
            clickWithDismiss { refreshChannelLists() }
        }
        menuBinding.sortButton.setOnClickListener { }
        menuBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    // ========== LIFECYCLE INITIALIZATION ==========

    /** The player follows the current channel, once per view. */
    override fun onViewCreated() {
        // LiveData hands a new observer its current value, so a recreated view starts playing the
        // current channel again through streamUrl.
        channelViewModel.currentChannel.observe(viewLifecycleOwner) { smartExoPlayer.play(channelViewModel.streamUrl(it)) }
    }

    override fun onResumed() {
        // Only the living build flavor shows the brand layout in the info bar header.
        if (BuildConfig.FLAVOR == "living") {
            binding?.infoBar?.let {
                it.headerBinding.brandLayout.root.visibility = View.VISIBLE
            }
        }

        // The server type is copied into the view model on every resume, so it follows the
        // subclass's current settings.
        channelViewModel.serverType = getPlayerSettings().serverType

        // The channel list sits between the category list and an anchor chosen by menu type, the
        // classic one leaving room for the classic panels.
        when (getAppSettings().tvConfig?.menuType) {
            TvMenuType.CLASSIC -> binding?.channelList?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding?.classicListAnchor?.id!!
                startToEnd = binding?.categoryList?.id!!
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            else -> binding?.channelList?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding?.listAnchor?.id!!
                startToEnd = binding?.categoryList?.id!!
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // Setup left menu
        val menuItems: ArrayList<LeftMenuItem> = arrayListOf(
            LeftMenuItem(R.drawable.ic_tv, R.string.television),
            LeftMenuItem(R.drawable.ic_movie, R.string.movies),
            LeftMenuItem(R.drawable.ic_series, R.string.series),
            LeftMenuItem(R.drawable.ic_connections, R.string.account),
            LeftMenuItem(R.drawable.ic_settings, R.string.settings),
            LeftMenuItem(R.drawable.ic_login, R.string.login),
            LeftMenuItem(R.drawable.ic_refresh, R.string.refresh),
            LeftMenuItem(R.drawable.ic_power_off, R.string.exit),
        )

        // The adapter and its callbacks are built anew on each resume.
        leftMenuAdapter = LeftMenuAdapter(requireContext(), menuItems)
        binding?.leftMenuList?.adapter = leftMenuAdapter
        binding?.leftMenuList?.setBaseAdapter(leftMenuAdapter)
        binding?.leftMenuList?.setup(
            adapter = leftMenuAdapter,
            onClick = onClickLeftMenu,
            onFocused = onFocusedLeftCategory
        )

        // A stored value that does not decode as a JSON string is overwritten with an encoded
        // empty string, so the decode that follows the try succeeds.
        try {
            val storedPath = requireContext().getSharedPrefs().getString("stalkerPath", "")
            json.decodeFromString<String>(storedPath!!)
        } catch (e: Exception) {
            val preferences = requireContext().getSharedPrefs()
            val emptyPath = json.encodeToString("")
            val editor = preferences.edit()
            editor.putString("stalkerPath", emptyPath)
            editor.apply()
            e.printStackTrace()
        }
        val stalkerPathJson = requireContext().getSharedPrefs().getString("stalkerPath", "")
        newStalkerPath = json.decodeFromString<String>(stalkerPathJson!!)
        if (Logger.treeCount() > 0) Logger.info("newStalkerPath: $newStalkerPath")

        // Setup player
        val playerLifecycleHandler = PlayerLifecycleHandler(smartExoPlayer)
        // The listener and the player view are set on each resume, and the lifecycle handler
        // observes the view's lifecycle, so it is removed along with the view.
        smartExoPlayer.listener = playerEventListener
        binding?.playerView?.let { smartExoPlayer.playerView = it }
        viewLifecycleOwner.lifecycle.addObserver(playerLifecycleHandler)

        // Setup UI
        categoryAdapter = createCategoryAdapter(ArrayList())
        // The category list gets its select, click, focus and save callbacks, and the profile id
        // is decoded from the stored profile.
        binding?.categoryList?.let { categoryListView ->
            val profileJson = requireContext().getSharedPrefs().getString("generalProfile", "")
            categoryListView.setup(
                onSelected = onSelectCategory,
                onClick = onClickCategoryWithPin,
                onLongClick = onLongClickCategory,
                onFocused = onFocusedCategory,
                onSaved = saveCategoryPositions,
                profileId = json.decodeFromString<Profile>(profileJson!!).id.toString(),
            )
        }

        channelAdapter = createChannelAdapter(ArrayList())
        binding?.channelList?.let { channelListView ->
            val profileJson = requireContext().getSharedPrefs().getString("generalProfile", "")
            channelListView.setup(
                onSelected = onSelectChannel,
                onClick = onClickChannelWithPin,
                onLongClick = onLongClickChannel,
                onFocused = onFocusedChannel,
                onSaved = saveChannelPositions,
                profileId = json.decodeFromString<Profile>(profileJson!!).id.toString(),
            )
        }

        // Info bar button presses arrive at infoBarActionHandler.
        binding?.infoBar?.bind(networkViewModel, infoBarActionHandler)

        // The categories load once the lists are set up, so their first emission is not
        // replaced by the empty adapters above.
        lifecycleScope.launch {
            firstSetup()
        }

        // The list, emptied above, takes the loaded channels again; the last resume's observer gives way.
        channelViewModel.channels.removeObservers(viewLifecycleOwner)
        channelViewModel.channels.observe(viewLifecycleOwner) { channels ->
            channelViewModel.allOffset = channels.size
            // Each channel is wrapped with its cached EPG, which is null until the cache holds an
            // entry for its id.
            createChannelAdapter(ArrayList(channels.map { ChannelEpgItem(it, channelViewModel.epgCache[it.id]) }))
        }

        // Each reload event runs the category setup again; the last resume's observer gives way.
        channelViewModel.reloadEvent.removeObservers(viewLifecycleOwner)
        channelViewModel.reloadEvent.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                firstSetup()
            }
        }
    }
}
