package com.jalvavia.mytv.ui.movie

import android.widget.ListAdapter
import android.widget.ListView
import com.jalvavia.customview.smartlistview.SmartListView

/** The movie screen's category list: a click marks the row and hands its position to [categorySelectedAction]. */
fun SmartListView.setup(adapter: ListAdapter, categorySelectedAction: (Int) -> Unit) {
    choiceMode = ListView.CHOICE_MODE_SINGLE
    setOnItemClickListener { _, _, position, _ -> categorySelectedAction(position) }
}

/** The marked row; INVALID_POSITION before the first click. */
val SmartListView.clickedPosition: Int get() = checkedItemPosition
