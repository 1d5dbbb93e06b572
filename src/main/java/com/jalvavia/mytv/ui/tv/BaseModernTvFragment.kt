/*
 * Drives a TV screen with a category list, a channel list, an info bar and a channel-number
 * overlay, all steered by remote-control keys. onCreateViewExtra reads the stored profile and
 * path, starts loading categories and wires the category list's callbacks. Clicking a category
 * collects its channels from channelVM into a fresh ChannelAdapter, and clicking a channel makes
 * it playedChannel, refreshes the info bar and passes it to channelVM. The index fields below are
 * shared by the key handler, back handling and the two menus, and PIN-protected actions open a PIN
 * dialog that is handed the same click or lock callbacks. Subclasses supply the server type,
 * whether arrow keys may change channels, and the navigation targets.
 */
package com.jalvavia.mytv.ui.tv

import app.ui.adapter.CategoryAdapter
import app.ui.adapter.ChannelAdapter
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getSharedPrefs
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.navigateTo
import com.jalvavia.extension.scrollToItem
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.CategoryMenuBinding
import com.jalvavia.mytv.databinding.ChannelMenuBinding
import com.jalvavia.mytv.databinding.ModernTvBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.ext.notifyChannelAction
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import input.KeyPress
import keycodes.KeyCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger
import com.jalvavia.tvmanager.data.Category as CategoryItem
import pindialog.PinTextWatcher
import pindialog.showPinDialog
import pinverifier.PinVerifier

abstract class BaseModernTvFragment : BaseFragment<ModernTvBinding>(R.layout.fragment_modern_tv) {

    /**
     * Set by the lists' focus callbacks; onKeyDown uses them to choose which menu MENU opens and
     * which list F9 and F10 act on.
     */
    var channelFocused: Boolean = false
    var categoryFocused: Boolean = false
    /**
     * Decoded from the "generalProfile" preference in onCreateViewExtra; saveCategoryPositions
     * reads it, so it must be set first.
     */
    lateinit var profile: Profile
    lateinit var profileId: String
    /**
     * Decoded from the "stalkerPath" preference in onCreateViewExtra; in this class it is only
     * logged.
     */
    lateinit var newPath: String
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Assigned only in setChannels, so the channel handlers need a category to have been loaded
     * first.
     */
    lateinit var channelAdapter: ChannelAdapter
    /**
     * Set only by onClickChannel; showInfoBar, applyChannelLock and onClickChannelWithPin check
     * isInitialized before reading it.
     */
    lateinit var playedChannel: Channel

    /**
     * categoryVM lives with this fragment, while channelVM is scoped to the activity, so its
     * current channel and serverType are shared with other fragments of that activity.
     */
    val categoryVM: CategoryVM by viewModels()
    val channelVM: ChannelVM by activityViewModels()

    /**
     * Index in channelAdapter of the channel shown in the info bar; -1 until a channel is clicked
     * or stepped to, and F10 falls back to it only when it is not -1.
     */
    var channelPosition = -1
    /**
     * Category whose channels are loaded; clicking the same index again closes the category list
     * instead of reloading.
     */
    var clickedCategoryIndex = -1
    /**
     * Rows last highlighted in each list; the MENU dialogs and F10 act on these, not on the
     * clicked rows.
     */
    var selectedChannelIndex = -1
    var selectedCategoryIndex = -1
    /**
     * Category and channel as they were when a channel was played; pressing back while the channel
     * list is shown restores both lists to them.
     */
    var lastCategoryIndex = -1
    var lastChannelIndex = -1

    /**
     * Digits typed for a channel jump; capped at five, so a sixth digit starts a new number with
     * that digit alone.
     */
    var channelNumberInput = ""
    /**
     * Started when the fragment is built so the field always holds a timer; each digit key cancels
     * it and installs a new one, so only the last digit's 1.5 s countdown finishes.
     */
    var channelNumberTimer: CountDownTimer = object : CountDownTimer(1500L, 1500L) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }.start()
    /**
     * Started and cancelled at once, so moveChannelSelection can always cancel the current timer
     * before replacing it with one that scrolls.
     */
    var scrollTimer: CountDownTimer = object : CountDownTimer(80L, 80L) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }.start().apply { cancel() }

    /**
     * Records the category as clicked, returns the channel list to row 0 once any channel has been
     * played, then collects channelVM.getChannels on fragmentScope, rebuilding the channel adapter
     * through setChannels on every emission.
     */
    val onClickCategory: (Int) -> Unit = { position ->
        if (Logger.count() > 0) {
            Logger.debug("FUCK category click", null)
        }
        val item = categoryAdapter.getItem(position)
        clickedCategoryIndex = position
        if (lastChannelIndex != -1) {
            binding!!.channelList.selectPosition(0)
        }
        fragmentScope.launch {
            channelVM.getChannels(item).collect { setChannels(it) }
        }
    }

    /**
     * Category click handler for the list and the category menu, with three cases: the
     * already-loaded category closes the list; a category whose isCensored and isLocked are both
     * not true (null counts as open) loads at once; otherwise a PIN dialog opens with
     * onClickCategory and the position given to the watcher.
     */
    val onClickCategoryWithPin: (Int) -> Unit = { position ->
        val item = categoryAdapter.getItem(position)
        if (position == clickedCategoryIndex) {
            binding!!.categoryList.close()
        } else if (item.isCensored != true && item.isLocked != true) {
            onClickCategory(position)
        } else {
            // Protected or locked categories open only after the PIN is entered
            val callback = onClickCategory
            val pinDialog = showPinDialog(requireContext())
            val pinStore = PinVerifier(requireContext())
            pinDialog.binding.pinInput.addTextChangedListener(PinTextWatcher(pinDialog, pinStore, callback, position))
        }
    }

    val onLongClickCategory: (Int) -> Unit = {
    }

    /**
     * Persists the category list's current order for the profile; wired as the list's onSaved
     * callback and the menu's save button.
     */
    val saveCategoryPositions: () -> Unit = {
        fragmentScope.launch {
            categoryVM.saveCategoryPositions(profile, categoryAdapter.items)
        }
    }

    val onFocusedCategory: (Boolean) -> Unit = { hasFocus ->
        categoryFocused = hasFocus
    }

    val onSelectCategory: (Int) -> Unit = { position ->
        selectedCategoryIndex = position
    }

    /**
     * Plays a channel: stores the indices that back navigation restores, makes it playedChannel
     * and channelPosition, and refreshes the info bar; the coroutine then binds it, highlights its
     * row and shows the bar, while channelVM.setCurrentChannel is called outside that coroutine.
     */
    val onClickChannel: (Int) -> Unit = { position ->
        lastCategoryIndex = clickedCategoryIndex
        lastChannelIndex = position
        val item = channelAdapter.getItem(position)
        playedChannel = item
        channelPosition = position
        updateInfoBar(binding!!)
        if (Logger.count() > 0) {
            Logger.debug("FUCK -> $item", null)
        }
        fragmentScope.launch {
            binding!!.setChannel(item)
            channelAdapter.setSelectedIndex(position)
            channelAdapter.notifyDataSetChanged()
            showInfoBar()
        }
        channelVM.setCurrentChannel(item)
    }

    val onLongClickChannel: (Int) -> Unit = {
        getServerType()
    }

    /**
     * Picking the channel already playing while the list is shown only closes both lists and shows
     * the info bar; the isInitialized check covers the case where nothing has played yet. A locked
     * channel needs the PIN, and any other channel plays at once.
     */
    val onClickChannelWithPin: (Int) -> Unit = { position ->
        val item = channelAdapter.getItem(position)
        if (binding!!.channelList.visibility == View.VISIBLE && ::playedChannel.isInitialized && item == playedChannel) {
            binding!!.categoryList.close()
            binding!!.channelList.close()
            showInfoBar()
        } else if (item.isLocked == true) {
            // Locked channels play only after the PIN is entered
            val callback = onClickChannel
            val pinDialog = showPinDialog(requireContext())
            val pinStore = PinVerifier(requireContext())
            pinDialog.binding.pinInput.addTextChangedListener(PinTextWatcher(pinDialog, pinStore, callback, position))
        } else {
            onClickChannel(position)
        }
    }

    /**
     * Highlighting a row previews its channel in the main binding without playing it; only
     * onClickChannel changes playedChannel.
     */
    val onSelectChannel: (Int) -> Unit = { position ->
        selectedChannelIndex = position
        binding!!.setChannel(channelAdapter.getItem(position))
    }

    val onFocusedChannel: (Boolean) -> Unit = { hasFocus ->
        channelFocused = hasFocus
    }

    /**
     * Saves the channel order using the profile re-read from preferences and a TV category built
     * from the first channel's categoryId, so every item is taken to belong to that category;
     * channels[0] throws on an empty list.
     */
    val saveChannelPositions: () -> Unit = {
        val channels = channelAdapter.items
        val vm = channelVM
        val profileString = requireContext().getSharedPrefs().getString("generalProfile", "")
        vm.saveChannelPositions(
            json.decodeFromString<Profile>(profileString!!),
            CategoryItem(id = channels[0].categoryId, type = CategoryType.TV),
            channels
        )
    }

    /**
     * When true, DPAD up and down change channel while the channel list is hidden.
     */
    abstract fun canMoveChannels(): Boolean

    /**
     * Copied into channelVM.serverType in onCreateViewExtra; the value LIVING turns on the colored
     * PROG key shortcuts in onKeyDown.
     */
    abstract fun getServerType(): ServerType

    /**
     * Each target method returns a destination id for navigateTo: F3 goes to playback, F2 to
     * channel detail, F6 and PROG_RED to EPG, F7 and PROG_GREEN to settings, and PROG_YELLOW to
     * exit.
     */
    abstract fun getPlaybackTarget(): Int

    abstract fun getGuideTarget(): Int

    abstract fun getEpgTarget(): Int

    abstract fun getChannelDetailTarget(): Int

    abstract fun getSettingsTarget(): Int

    abstract fun getExitTarget(): Int

    /**
     * Suspends while collecting categories of the TV type for the stored profile's id, rebuilding
     * the category adapter on every emission; it keeps collecting until the flow ends or
     * fragmentScope is cancelled.
     */
    suspend fun firstSetup() {
        val vm = categoryVM
        val profileString = requireContext().getSharedPrefs().getString("generalProfile", "")
        val categories = vm.getCategories(
            json.decodeFromString<Profile>(profileString!!).id.toString(),
            CategoryType.TV,
            false
        )
        categories.collect { setCategories(it) }
    }

    /**
     * Each call replaces the placeholder or earlier adapter, setting the new one on the list as
     * adapter and base adapter and on the binding, then replays the list's layout animation.
     */
    fun setCategories(categoryItems: List<CategoryItem>) {
        categoryAdapter = CategoryAdapter(requireContext(), categoryItems)
        binding!!.categoryList.setAdapter(categoryAdapter)
        binding!!.categoryList.setBaseAdapter(categoryAdapter)
        binding!!.setCategoryAdapter(categoryAdapter)
        binding!!.categoryList.scheduleLayoutAnimation()
    }

    /**
     * Locking needs no PIN; unlocking a channel whose isLocked is true goes through requestPin
     * with applyChannelLock as the callback.
     */
    fun toggleChannelLock(index: Int) {
        if (channelAdapter.getItem(index).isLocked == true) {
            // Locked channels are unlocked only after the PIN is entered
            requestPin(index) { applyChannelLock(it) }
        } else {
            applyChannelLock(index)
        }
    }

    /**
     * Shows the PIN dialog and attaches a PinTextWatcher holding the dialog, the verifier, the
     * callback and the position; nothing else happens here when a PIN is typed.
     */
    private fun requestPin(position: Int, callback: (Int) -> Unit) {
        val pinDialog = showPinDialog(requireContext())
        val pinStore = PinVerifier(requireContext())
        pinDialog.binding.pinInput.addTextChangedListener(PinTextWatcher(pinDialog, pinStore, callback, position))
    }

    /**
     * isLocked is the new state: the opposite of the current flag, so a null flag ends up locked.
     * The state is saved through channelVM, copied onto the adapter's item, redrawn, and reported
     * as a lock or unlock action for that channel.
     */
    private fun applyChannelLock(index: Int) {
        val channel = channelAdapter.getItem(index)
        val isLocked = channel.isLocked != true
        channelVM.setChannelLocked(isLocked, channel)
        channelAdapter.items[index].isLocked = isLocked
        channelAdapter.notifyDataSetChanged()
        notifyChannelAction(
            if (isLocked) ChannelActionType.LOCK_CHANNEL
            else ChannelActionType.UNLOCK_CHANNEL,
            channel
        )
        // The buttons show the played channel's state, so they wait for a channel to play.
        if (::playedChannel.isInitialized) updateLockButtons(binding!!)
    }

    /**
     * Steps channelPosition and wraps it: with 10 channels, +1 from index 9 gives 0 and -1 from 0
     * gives 9. The info bar changes at once, but each call cancels the previous 80 ms timer, so
     * the list scrolls only once the key presses pause; channelVM is not told, so nothing new
     * plays.
     */
    fun moveChannelSelection(deltaPos: Int, b: ModernTvBinding) {
        channelPosition += deltaPos
        if (channelPosition >= channelAdapter.count) {
            channelPosition = 0
        } else if (channelPosition < 0) {
            channelPosition = channelAdapter.count - 1
        }
        updateInfoBar(b)
        showInfoBar()
        scrollTimer.cancel()
        scrollTimer = object : CountDownTimer(80L, 80L) {
            override fun onFinish() {
                b.channelList.setSelection(channelPosition)
                b.channelList.scrollToItem(channelAdapter, channelPosition)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    /**
     * Shows the button for the action that applies (unlock for a locked played channel, lock
     * otherwise) and makes the other INVISIBLE so the layout keeps its space; reads playedChannel,
     * so a channel must have been played.
     */
    fun updateLockButtons(binding: ModernTvBinding) {
        val visibleButton: MaterialButton
        if (playedChannel.isLocked == true) {
            binding.infoBar.findViewById<MaterialButton>(R.id.lock).visibility = View.INVISIBLE
            visibleButton = binding.infoBar.findViewById(R.id.unlock)
        } else {
            binding.infoBar.findViewById<MaterialButton>(R.id.unlock).visibility = View.INVISIBLE
            visibleButton = binding.infoBar.findViewById(R.id.lock)
        }
        visibleButton.show()
    }

    /**
     * A new adapter replaces the old one on every emission; channelPosition and the selected
     * indices are not reset, so they then index into the new list.
     */
    fun setChannels(channelItems: List<Channel>) {
        channelAdapter = ChannelAdapter(requireContext(), channelItems)
        binding!!.channelList.setAdapter(channelAdapter)
        binding!!.channelList.setBaseAdapter(channelAdapter)
        binding!!.channelList.scheduleLayoutAnimation()
    }

    fun resetChannelList() {
        binding!!.channelList.open()
    }

    /**
     * Shows the bar with a timeout of 5000 and labels the favorite button from playedChannel,
     * using "Add Fav" while nothing has played; the focus request goes through a Main-dispatcher
     * coroutine, so it runs after this call returns.
     */
    fun showInfoBar() {
        binding!!.infoBar.showWithTimeout(5000)
        binding!!.infoBar.setFavoriteText(if (::playedChannel.isInitialized && playedChannel.isFavorite == true) "Delete Fav" else "Add Fav")
        fragmentScope.launch(Dispatchers.Main) {
            binding!!.infoBar.binding.primaryButton.requestFocus()
        }
    }

    /**
     * Back closes one layer at a time: the info bar, then the category list, then the channel list
     * after restoring the played category and channel, and only when nothing is open does it show
     * ExitDialog.
     */
    override fun onBackPressed(callback: OnBackPressedCallback) {
        if (binding!!.infoBar.visibility == View.VISIBLE) {
            val infoBar = binding!!.infoBar
            infoBar.hideTimer.cancel()
            infoBar.hide()
        } else if (binding!!.categoryList.visibility == View.VISIBLE) {
            binding!!.categoryList.close()
        } else if (binding!!.channelList.visibility == View.VISIBLE) {
            // Restore the category and channel that were playing
            binding!!.categoryList.selectPosition(lastCategoryIndex)
            binding!!.categoryList.refresh()
            binding!!.channelList.selectPosition(lastChannelIndex)
            channelAdapter.setSelectedIndex(lastChannelIndex)
            channelAdapter.notifyDataSetChanged()
            channelAdapter.notifyDataSetChanged()
            binding!!.channelList.close()
        } else {
            ExitDialog().show(parentFragmentManager, "exit")
        }
    }

    /**
     * Sets serverType on channelVM before the first channel request, then loads the profile and
     * the stored path.
     */
    override fun onCreateViewExtra() {
        channelVM.serverType = getServerType()
        val profileString = requireContext().getSharedPrefs().getString("generalProfile", "")
        profile = json.decodeFromString(profileString!!)
        profileId = profile.profileId.toString()
        try {
            // The first read only checks that stalkerPath decodes; if it throws, the preference is
            // rewritten with an encoded empty string so the second read below can decode.
            val storedPath = requireContext().getSharedPrefs().getString("stalkerPath", "")
            json.decodeFromString<String>(storedPath!!)
        } catch (e: Exception) {
            // Reset a value that can no longer be decoded
            val preferences = requireContext().getSharedPrefs()
            val emptyPath = json.encodeToString("")
            val editor = preferences.edit()
            editor.putString("stalkerPath", emptyPath)
            editor.apply()
            e.printStackTrace()
        }
        val storedPath = requireContext().getSharedPrefs().getString("stalkerPath", "")
        newPath = json.decodeFromString(storedPath!!)
        if (Logger.count() > 0) {
            Logger.debug(newPath, null)
        }
        // Categories load asynchronously; until firstSetup gets its first emission the list shows
        // the empty placeholder adapter created below.
        fragmentScope.launch {
            firstSetup()
        }
        categoryAdapter = CategoryAdapter(
            requireContext(), R.layout.item_category, R.drawable.category_selected, emptyList()
        )
        binding!!.categoryList.setAdapter(categoryAdapter)
        val categoryList = binding!!.categoryList
        val profileForList = requireContext().getSharedPrefs().getString("generalProfile", "")
        // The list reports selection, clicks, long clicks, focus and saves through the lambdas
        // above, which keep the shared index and focus fields up to date.
        categoryList.setup(
            onSelected = onSelectCategory,
            onClick = onClickCategoryWithPin,
            onLongClick = onLongClickCategory,
            onFocused = onFocusedCategory,
            onSaved = saveCategoryPositions,
            profileId = json.decodeFromString<Profile>(profileForList!!).id.toString()
        )
    }

    override fun onKeyDown(keyPress: KeyPress) {
        if (Logger.count() > 0) {
            Logger.info(keyPress.toString())
        }
        // True for a first press or a null event; repeats from a held key open lists only once,
        // while the channel-up and channel-down keys keep stepping.
        val firstPress = (keyPress.event?.repeatCount ?: 0) == 0
        when (keyPress.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (firstPress) {
                hideInfoBar()
                binding!!.channelList.open()
            }
            KeyEvent.KEYCODE_MENU -> when {
                channelFocused -> openChannelEventsMenu()
                categoryFocused -> openCategoryEventsMenu()
                else -> ExitDialog().show(parentFragmentManager, "exit")
            }
            // PAGE_UP and CHANNEL_UP step forward by one and the down keys step back, whether or
            // not a list is open.
            KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_CHANNEL_UP -> moveChannelSelection(1, binding!!)
            KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> moveChannelSelection(-1, binding!!)
            // Arrow zapping applies only when the subclass allows it and the channel list is not
            // shown; focus goes to the info bar's primary button before stepping.
            KeyEvent.KEYCODE_DPAD_UP -> if (canMoveChannels() && binding!!.channelList.visibility != View.VISIBLE) {
                fragmentScope.launch(Dispatchers.Main) {
                    binding!!.infoBar.binding.primaryButton.requestFocus()
                }
                if (binding!!.channelList.visibility != View.VISIBLE) {
                    moveChannelSelection(1, binding!!)
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> if (canMoveChannels() && binding!!.channelList.visibility != View.VISIBLE) {
                fragmentScope.launch(Dispatchers.Main) {
                    binding!!.infoBar.binding.primaryButton.requestFocus()
                }
                if (binding!!.channelList.visibility != View.VISIBLE) {
                    moveChannelSelection(-1, binding!!)
                }
            }
            // Left opens the category list next to a shown channel list, or opens the channel list
            // when the info bar is GONE.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (firstPress && binding!!.channelList.visibility == View.VISIBLE) {
                    binding!!.categoryList.open()
                } else if (firstPress && binding!!.infoBar.visibility == View.GONE) {
                    binding!!.channelList.open()
                }
            }
            KeyEvent.KEYCODE_F1 -> showInfoBar()
            // F2 and F3 send playedChannel in the bundle, so a channel must have been played
            // first.
            KeyEvent.KEYCODE_F2 -> {
                val bundle = Bundle()
                bundle.putParcelable("channel", playedChannel)
                navigateTo(getChannelDetailTarget(), bundle)
            }
            KeyEvent.KEYCODE_F3 -> {
                val bundle = bundleOf("channel" to playedChannel)
                navigateTo(getPlaybackTarget(), bundle)
            }
            KeyEvent.KEYCODE_F4 -> if (Logger.count() > 0) {
                Logger.info("Now in Tv Fragment, no navigate!")
            }
            KeyEvent.KEYCODE_F6 -> navigateTo(getEpgTarget())
            KeyEvent.KEYCODE_F7 -> navigateTo(getSettingsTarget())
            // F8 opens the category list beside a shown channel list; when the channel list is
            // GONE it opens both lists.
            KeyEvent.KEYCODE_F8 -> {
                if (firstPress && binding!!.channelList.visibility == View.VISIBLE) {
                    binding!!.categoryList.open()
                } else if (firstPress && binding!!.channelList.visibility == View.GONE) {
                    binding!!.categoryList.open()
                    binding!!.channelList.open()
                }
            }
            // Two separate checks, so each shown list that has focus toggles its move mode.
            KeyEvent.KEYCODE_F9 -> {
                if (binding!!.channelList.visibility == View.VISIBLE && channelFocused) {
                    binding!!.channelList.toggleMoveMode()
                }
                if (binding!!.categoryList.visibility == View.VISIBLE && categoryFocused) {
                    binding!!.categoryList.toggleMoveMode()
                }
            }
            KeyEvent.KEYCODE_F10 -> {
                // Lock target, in order: the selected channel in a focused list, then the selected
                // category in a focused list, else the channel at channelPosition once one is chosen.
                if (binding!!.channelList.visibility == View.VISIBLE && channelFocused) {
                    toggleChannelLock(selectedChannelIndex)
                } else if (binding!!.categoryList.visibility == View.VISIBLE && categoryFocused) {
                    toggleCategoryLock(selectedCategoryIndex)
                } else if (channelPosition != -1) {
                    toggleChannelLock(channelPosition)
                }
            }
            KeyEvent.KEYCODE_INFO -> showInfoBar()
        }

        // Digits typed while no list is shown jump to a channel number
        if (KeyCodes.isDigitKey(keyPress.keyCode)) {
            // Digits build the number: 1 then 2 gives "12". Each digit restarts a 1.5 s timer
            // whose onTick writes the digits to the overlay; onFinish scrolls to row number minus
            // one, so "12" scrolls to index 11, then clears and hides the overlay.
            if (binding!!.channelList.visibility == View.GONE && binding!!.categoryList.visibility == View.GONE) {
                binding!!.channelNumberText.show()
                hideInfoBar()
                channelNumberInput += KeyCodes.digitOf(keyPress.keyCode)
                if (channelNumberInput.length > 5) {
                    channelNumberInput = ""
                    channelNumberInput += KeyCodes.digitOf(keyPress.keyCode)
                }
                channelNumberTimer.cancel()
                channelNumberTimer = object : CountDownTimer(1500L, 1500L) {
                    override fun onFinish() {
                        val count = channelAdapter.count
                        binding!!.channelList.scrollToItem(channelAdapter, channelNumberInput.toInt() - 1)
                        // The info bar appears only when the number is below the channel count:
                        // with 20 channels, "12" shows it and "25" does not.
                        if (channelNumberInput.toInt() < count) {
                            showInfoBar()
                        }
                        channelNumberInput = ""
                        binding!!.channelNumberText.text = channelNumberInput
                        binding!!.channelNumberText.hide()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding!!.channelNumberText.text = channelNumberInput.trim()
                    }
                }.start()
            }
        }

        // Colored keys work only for LIVING servers; blue opens SimpleExitDialog and returns, and
        // any other key returns without navigating.
        if (getServerType() == ServerType.LIVING) {
            val destination = when (keyPress.keyCode) {
                KeyEvent.KEYCODE_PROG_RED -> getEpgTarget()
                KeyEvent.KEYCODE_PROG_GREEN -> getSettingsTarget()
                KeyEvent.KEYCODE_PROG_YELLOW -> getExitTarget()
                KeyEvent.KEYCODE_PROG_BLUE -> {
                    SimpleExitDialog().show(parentFragmentManager, "simpleExit2")
                    return
                }
                else -> return
            }
            navigateTo(destination)
        }
    }

    /**
     * Menu for the highlighted channel (selectedChannelIndex). The lock button shows "unlock" for
     * a locked channel, but a hidden channel overrides that with "show" because that check runs
     * second. Play here only calls channelVM.setCurrentChannel; unlike onClickChannel it leaves
     * playedChannel and the info bar unchanged.
     */
    private fun openChannelEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = ChannelMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()
        val position = selectedChannelIndex
        val channel = channelAdapter.getItem(position)
        menuBinding.setPosition(position)
        menuBinding.setChannel(channel)
        if (channel.isLocked == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_unlock)
            menuBinding.lockButton.text = getString(R.string.unlock)
        }
        if (channel.isHidden == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_visible)
            menuBinding.lockButton.text = getString(R.string.show)
        }

        // Runs the action and closes the menu
        fun clickWithDismiss(action: () -> Unit) {
            action()
            dialog.dismiss()
        }

        menuBinding.moveButton.setOnClickListener { clickWithDismiss { binding!!.channelList.toggleMoveMode() } }
        // Reads selectedChannelIndex when clicked, not the position stored when the menu opened.
        menuBinding.lockButton.setOnClickListener { clickWithDismiss { toggleChannelLock(selectedChannelIndex) } }
        menuBinding.infoButton.setOnClickListener { clickWithDismiss { showInfoBar() } }
        menuBinding.playButton.setOnClickListener {
            dialog.dismiss()
            channelVM.setCurrentChannel(channel)
        }
        menuBinding.closeButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Menu for the highlighted category; lock, open and save use the position captured when the
     * menu opened, and the lock label follows the same lock-then-hidden order as the channel menu.
     */
    private fun openCategoryEventsMenu() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val menuBinding = CategoryMenuBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(menuBinding.root)
        dialog.show()
        val position = selectedCategoryIndex
        val category = categoryAdapter.getItem(position)
        if (category.isLocked == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_unlock)
            menuBinding.lockButton.text = getString(R.string.unlock)
        }
        if (category.isHidden == true) {
            menuBinding.lockButton.setIconResource(R.drawable.ic_visible)
            menuBinding.lockButton.text = getString(R.string.show)
        }

        // Runs the action and closes the menu
        fun clickWithDismiss(action: () -> Unit) {
            action()
            dialog.dismiss()
        }

        menuBinding.moveButton.setOnClickListener { clickWithDismiss { binding!!.categoryList.toggleMoveMode() } }
        menuBinding.lockButton.setOnClickListener { clickWithDismiss { toggleCategoryLock(position) } }
        menuBinding.openButton.setOnClickListener { clickWithDismiss { onClickCategoryWithPin(position) } }
        menuBinding.saveButton.setOnClickListener { clickWithDismiss { saveCategoryPositions() } }
        menuBinding.optionButton.setOnClickListener { }
        menuBinding.closeButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Cancels the bar's auto-hide timer as well as hiding it, matching what back does for a
     * visible info bar.
     */
    fun hideInfoBar() {
        val infoBar = binding!!.infoBar
        infoBar.hideTimer.cancel()
        infoBar.hide()
    }

    /**
     * Locking needs no PIN; unlocking a category whose isLocked is true goes through requestPin
     * with applyCategoryLock as the callback.
     */
    fun toggleCategoryLock(index: Int) {
        if (categoryAdapter.getItem(index).isLocked == true) {
            // Locked categories are unlocked only after the PIN is entered
            requestPin(index) { applyCategoryLock(it) }
        } else {
            applyCategoryLock(index)
        }
    }

    /**
     * Passes the item to categoryVM.toggleLock, then sets the adapter item's flag to the opposite
     * of category.isLocked as read after that call returns, and redraws.
     */
    private fun applyCategoryLock(index: Int) {
        val category = categoryAdapter.getItem(index)
        categoryVM.toggleLock(category)
        categoryAdapter.items[index].isLocked = category.isLocked != true
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the channel at channelPosition with a 1-based number, so index 0 shows as 1; any
     * exception, such as a -1 position or playedChannel not yet set, stops the update and is
     * logged.
     */
    fun updateInfoBar(b: ModernTvBinding) {
        try {
            b.infoBar.binding.setChannel(channelAdapter.getItem(channelPosition))
            b.infoBar.binding.setNumber(channelPosition + 1)
            updateLockButtons(b)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
