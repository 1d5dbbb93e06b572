/*
 * A ListView that keeps a BaseItemAdapter reference apart from the adapter ListView itself uses.
 * It routes selection, click, long-click and focus events to the lambdas given in setup, and
 * carries edit and sort modes. Marking a row sets the adapter's selectedPosition and moves
 * ListView's own selection. Leaving edit mode, or entering sort mode, calls the stored onSaved.
 * setBaseAdapter never calls ListView's setAdapter, so both must be set, and set to the same
 * adapter.
 */
package com.jalvavia.customview.smartlistview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.tvmanager.data.Category
import model.ChannelEpgItem

/**
 * The app's focusable list of rows (categories, channels, settings, tracks). In edit mode the
 * highlighted row moves (moveItem); leaving edit mode, or sorting, hands the order to onSaved.
 */
open class SmartListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {

    /**
     * Only setBaseAdapter and the adapter form of setup assign it. It is null until then, and
     * every use here checks for null.
     */
    var baseAdapter: BaseItemAdapter<*, *>? = null
        private set
    var isEditMode = false
        private set
    private var isSortMode = false
    /**
     * Replaced on each setup call, so the latest setup decides what saving does. It starts as a
     * no-op.
     */
    private var onSaved: () -> Unit = {}

    /** Also told of each click; [clickedPosition] is the last clicked row, -1 before any. */
    var itemClicked: ((Int) -> Unit)? = null
    var clickedPosition = -1

    val hasFocus: Boolean get() = hasFocus()

    fun setBaseAdapter(adapter: BaseItemAdapter<*, *>) {
        baseAdapter = adapter
    }

    fun setup(
        onSelected: (Int) -> Unit = {},
        onClick: (Int) -> Unit = {},
        onLongClick: (Int) -> Unit = {},
        onFocused: (Boolean) -> Unit = {},
        onSaved: () -> Unit = {},
        profileId: String? = null,
    ) {
        this.onSaved = onSaved
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // clickedPosition is stored before onClick runs, so the callback can already read the new
        // value; itemClicked runs after it.
        setOnItemClickListener { _, _, position, _ ->
            clickedPosition = position
            onClick(position)
            itemClicked?.invoke(position)
        }
        // Returning true consumes the long press, so no click follows it.
        setOnItemLongClickListener { _, _, position, _ -> onLongClick(position); true }
        setOnFocusChangeListener { _, hasFocus -> onFocused(hasFocus) }
    }

    /** The selection-only form of the lists that just mark rows. */
    fun setup(onSelect: (Int) -> Unit, profileId: String?) = setup(onSelected = onSelect, profileId = profileId)

    fun setup(adapter: BaseItemAdapter<*, *>, onClick: (Int) -> Unit, onFocused: (Boolean) -> Unit) {
        setBaseAdapter(adapter)
        setup(onClick = onClick, onFocused = onFocused)
    }

    /** Marks and shows the row at [position]. */
    fun setSelectedPosition(position: Int) {
        baseAdapter?.setSelectedIndex(position)
        setSelection(position)
    }

    fun selectPosition(position: Int) = setSelectedPosition(position)

    /** Clicks the row at [position] from code, when the list has it. */
    fun clickPosition(position: Int) {
        // Positions at or past count are ignored; for example, position 5 in a list of 5 rows does
        // nothing.
        if (position >= count) return
        setSelection(position)
        // A null view still reaches the item click listener with this position, so setup's click
        // handlers run just as for a real click.
        performItemClick(null, position, position.toLong())
    }

    fun open() {
        visibility = VISIBLE
        requestFocus()
    }

    fun collapse() {
        visibility = GONE
    }

    fun close() = collapse()

    /** Focuses the list on its marked row. */
    fun focusSelected() {
        // With no marked row (-1), the first row is focused instead.
        baseAdapter?.let { setSelection(it.selectedPosition.coerceAtLeast(0)) }
        requestFocus()
    }

    fun refresh() {
        baseAdapter?.notifyDataSetChanged()
        focusSelected()
    }

    fun toggleEditMode() {
        isEditMode = !isEditMode
        // Only leaving edit mode saves: entering it calls nothing, and leaving it calls onSaved
        // once.
        if (!isEditMode) onSaved()
    }

    fun toggleMoveMode() = toggleEditMode()

    /** Sort mode orders the rows by name and saves that order. */
    fun toggleSortMode() {
        isSortMode = !isSortMode
        val items = baseAdapter?.items ?: return
        // Turning sort mode off changes nothing: the sorted order stays and nothing is saved.
        if (!isSortMode) return
        // Sorts in place by category name, channel name or toString, lowercased so case does not
        // affect the order; sortBy puts null keys first. For example, "beta", "Alpha" becomes
        // "Alpha", "beta".
        @Suppress("UNCHECKED_CAST")
        (items as MutableList<Any?>).sortBy { item ->
            when (item) {
                is Category -> item.name
                is ChannelEpgItem -> item.channel.name
                else -> item.toString()
            }?.lowercase()
        }
        baseAdapter?.notifyDataSetChanged()
        // The new order is saved immediately, whether or not edit mode is on.
        onSaved()
    }
}
