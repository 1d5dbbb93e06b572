/*
 * Handles keys on a category ListView. Only a key-down of D-pad centre or Enter on a Category row
 * is consumed, and every other key falls through.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.view.KeyEvent
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.jalvavia.tvmanager.data.Category

/** OK on a hide list's category shows or hides it (the change is kept until saved). */
class CategoryKeyListener(private val fragment: Fragment, private val type: Int = 0) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event acts, so one press toggles once rather than on both down and up.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) return false
        val list = v as ListView
        val category = list.selectedItem as? Category ?: return false
        // A null flag counts as shown, so null becomes true, true becomes false and false becomes
        // true. The list is then redrawn from the changed objects.
        category.isHidden = category.isHidden != true
        (list.adapter as BaseAdapter).notifyDataSetChanged()
        // Returning true consumes the key, so the list does not handle it further.
        return true
    }
}
