/*
 * Plain holders for the TV screen's state: a mutable per-list selection, immutable player settings
 * and navigation ids. Several of the navigation ids are aliases of the same action.
 */
package com.jalvavia.mytv.ui.tv.base

import com.jalvavia.mytv.manage.ServerType

/** What a list of the TV screen has chosen, plays, highlights, and whether it has focus. */
class SelectionState<T> {
    var selected: T? = null
    /**
     * index and playingIndex both start at -1, before any row, while the highlight starts on the
     * first row.
     */
    var index = -1
    var playingIndex = -1
    var highlightedIndex = 0
    var isFocused = false
}

/** The player settings of a TV screen. */
data class ServerState(val serverType: ServerType, val isChannelZappingEnabled: Boolean)

/** The navigation actions the TV screen's menus, keys and info bar take. */
data class NavigationIds(
    val selectFavCategoryFragment: Int,
    val addCategoryFragment: Int,
    val movieFragment: Int,
    val seriesFragment: Int,
    val appSettingsFragment: Int,
    val epgFragment: Int,
) {
    val moviesAction get() = movieFragment
    val seriesAction get() = seriesFragment
    val settingsAction get() = appSettingsFragment
    /**
     * Settings and player settings share appSettingsFragment, and channel details and archive
     * share epgFragment, so changing one id moves both actions.
     */
    val playerSettingsAction get() = appSettingsFragment
    val channelDetailsAction get() = epgFragment
    val archiveAction get() = epgFragment
    val shortcutAction get() = selectFavCategoryFragment
}

/** The screen's layout options (the defaults). */
class LayoutConfig
