package com.jalvavia.mytv.ui.settings

import android.widget.ListAdapter
import android.widget.ListView
import com.jalvavia.customview.smartlistview.SmartListView

/** The settings screen's list of [adapter]'s rows, one chosen at a time. */
fun SmartListView.setup(adapter: ListAdapter) {
    this.adapter = adapter
    choiceMode = ListView.CHOICE_MODE_SINGLE
}
