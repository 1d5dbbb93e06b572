/*
 * Holds one internal list that submitItems replaces wholesale. It copies the new items and redraws
 * every row, so later changes to the caller's list are not seen.
 */
package com.jalvavia.base

import androidx.recyclerview.widget.RecyclerView

/** Recycler adapter over a list that [submitItems] replaces. */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = mutableListOf<T>()

    fun submitItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
