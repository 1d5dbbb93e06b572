/*
 * Base list adapter over its own mutable copy of the items. getView reuses a recycled row's
 * binding or inflates a new one, stores it in the shared binding field, then calls bindItem, so
 * subclasses should read binding only inside bindItem. setSelectedIndex records the highlighted
 * row and redraws the list.
 */
package com.jalvavia.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * List adapter of the app's list views: each row is the data binding of [layoutRes], with
 * [selectedDrawableRes] as its focus background; [bindItem] fills the row in [binding].
 * [selectedPosition] is the highlighted (playing) row.
 */
abstract class BaseItemAdapter<T, B : ViewDataBinding>(
    context: Context,
    private val layoutRes: Int,
    private val selectedDrawableRes: Int,
    flag: Boolean,
    items: List<T>
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    /**
     * A copy of the constructor's list, so later changes to the caller's list are not seen here.
     * Moving and sorting rows change only this list.
     */
    val items: MutableList<T> = items.toMutableList()

    /** The items under the name the category lists use. */
    val list: MutableList<T> get() = items

    lateinit var binding: B

    /**
     * -1 means no row is marked.
     */
    var selectedPosition = -1

    abstract fun bindItem(position: Int)

    override fun getCount() = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view still carries its binding, so getBinding finds it. Only newly inflated
        // rows get the focus background; recycled rows already have it.
        binding = convertView?.let { DataBindingUtil.getBinding<B>(it) }
            ?: DataBindingUtil.inflate<B>(inflater, layoutRes, parent, false).also {
                it.root.setBackgroundResource(selectedDrawableRes)
            }
        bindItem(position)
        // Applies what bindItem set right away rather than on the next frame, so a recycled row
        // never briefly shows the previous item.
        binding.executePendingBindings()
        return binding.root
    }

    fun setSelectedIndex(position: Int) {
        selectedPosition = position
        // Redraws every row, since the old and new highlighted rows are not tracked separately.
        notifyDataSetChanged()
    }

    fun setPlayingPosition(position: Int) = setSelectedIndex(position)
}
