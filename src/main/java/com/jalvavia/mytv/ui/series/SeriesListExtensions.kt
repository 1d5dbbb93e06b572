package com.jalvavia.mytv.ui.series

import android.widget.BaseAdapter
import android.widget.ListView
import com.jalvavia.customview.smartlistview.SmartListView

/** The series category list: one category is clicked (checked) at a time. */
fun SmartListView.setup() {
    choiceMode = ListView.CHOICE_MODE_SINGLE
}

/** What a click on a row does. */
var SmartListView.itemClicked: (Int) -> Unit
    get() = { clickPosition(it) }
    set(value) = setOnItemClickListener { _, _, position, _ -> value(position) }

/** The clicked row, or -1. */
val SmartListView.clickedPosition: Int get() = checkedItemPosition

fun SmartListView.clickPosition(position: Int) {
    if (position < count) performItemClick(null, position, getItemIdAtPosition(position))
}

fun SmartListView.refresh() = (adapter as? BaseAdapter)?.notifyDataSetChanged()
