/*
 * Puts the settings SmartListView into single-choice mode, so checking a row unchecks the
 * previously checked one.
 */
package com.jalvavia.mytv.ui.settings

import android.widget.ListAdapter
import android.widget.ListView
import com.jalvavia.customview.smartlistview.SmartListView

/** The settings screen's list, which already holds [adapter]: its rows are chosen one at a time. */
fun SmartListView.setup(adapter: ListAdapter) {
    choiceMode = ListView.CHOICE_MODE_SINGLE
}
