/*
 * Wires settings lists and remembers the row last clicked in each one. The row is keyed by a name
 * stored in the list's tag, so a screen can restore the selection later through saveLastPosition.
 */
package com.jalvavia.mytv.ui.appsettings

import android.view.View
import android.widget.AdapterView
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.formula.general.R

/**
 * Wires a settings list: moving the selection calls [onItemSelectedListener], a click calls
 * [onClickListener]; the clicked row is saved under [positionKey] (see [saveLastPosition]).
 */
fun SmartListView.setListeners(
    onItemSelectedListener: ((Int) -> Unit)? = null,
    onClickListener: (Int) -> Unit,
    positionKey: String,
) {
    // The key is kept in the view's tag so that saveLastPosition can rebuild the same preference
    // name without being passed it; a list never wired here has no such key to find.
    setTag(R.id.settings_list_view, positionKey)
    onItemSelectedListener?.let { listener ->
        this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = listener(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    // The row is saved as lastPosition_ plus the key before the click callback runs, so a callback
    // that reads saveLastPosition already sees this row.
    setOnItemClickListener { _, _, position, _ ->
        sharedPreferences(context).edit().putInt("lastPosition_$positionKey", position).apply()
        onClickListener(position)
    }
}

/** The row last clicked in a list wired with the same position key, or 0. */
val SmartListView.saveLastPosition: Int
    get() = sharedPreferences(context).getInt("lastPosition_${getTag(R.id.settings_list_view)}", 0)
