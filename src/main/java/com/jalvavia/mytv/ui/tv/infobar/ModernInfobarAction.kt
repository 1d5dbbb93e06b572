/*
 * Names the actions the TV info bar can dispatch; it holds no behaviour.
 */
package com.jalvavia.mytv.ui.tv.infobar

/** The info bar's actions. */
enum class ModernInfobarAction {
    SETTINGS, UI_MODE, multiScreen, NEXT_CHANNEL, FAVOURITE, LOCK, HIDE_CHANNEL, SEARCH, TOGGLE_TIMER,
    SUBTITLES, A_B_AUDIO, VIDEO_INFO, EPG, FAVORITE, ADD_CATEGORY
}
