/*
 * The views are built in code, and the dialog is created around them at once. Callers fill the
 * title and the list through binding before showing the dialog.
 */
package com.jalvavia.mytv.ui.movie.player

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A dialog with a title over a list, from which the players pick a track. */
class SelectionDialog(context: Context) {
    class Views(context: Context) {
        val tvTitle = TextView(context)
        val listView = ListView(context)
    }

    val binding = Views(context)
    val dialog: Dialog = AlertDialog.Builder(context).setCustomTitle(binding.tvTitle).setView(binding.listView).create()
}

/**
 * requireContext throws unless the fragment is attached.
 */
fun createSelectionDialog(fragment: Fragment) = SelectionDialog(fragment.requireContext())

/** Shows [adapter] and hands a clicked row's position to [onSingleClick]. */
fun ListView.init(adapter: ListAdapter, onSingleClick: (Int) -> Unit) {
    this.adapter = adapter
    // Setting the listener replaces any earlier one on the same list.
    setOnItemClickListener { _, _, position, _ -> onSingleClick(position) }
}
