/*
 * Scrolling and reordering helpers for SmartListView that work through its BaseItemAdapter. Both
 * return without acting when a position falls outside the adapter.
 */
package com.jalvavia.extension

import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.customview.smartlistview.SmartListView
import java.util.Collections

/** Shows and highlights the row at [position] of [adapter]. */
fun SmartListView.scrollTo(adapter: BaseItemAdapter<*, *>, position: Int) {
    // For example, with 4 rows, positions 0 to 3 scroll, and -1 or 4 return.
    if (position !in 0 until adapter.count) return
    setSelection(position)
    smoothScrollToPosition(position)
}

fun SmartListView.scrollToItem(adapter: BaseItemAdapter<*, *>, position: Int) = scrollTo(adapter, position)

/** In edit mode, swaps the row at [index] with the one above ("UP") or below ("DOWN"). */
fun SmartListView.moveItem(index: Int, direction: String) {
    val adapter = baseAdapter ?: return
    val target = if (direction == "UP") index - 1 else index + 1
    // Nothing moves outside edit mode or at the list's ends; for example, index 0 with UP gives
    // target -1 and returns.
    if (!isEditMode || index !in 0 until adapter.count || target !in 0 until adapter.count) return
    Collections.swap(adapter.items, index, target)
    adapter.notifyDataSetChanged()
    // The selection follows the moved row, so repeated moves keep carrying it. Nothing is saved
    // until edit mode ends.
    setSelection(target)
}
