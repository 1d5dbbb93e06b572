package com.jalvavia.mytv.ui.settings.hidecategory

import android.widget.ListView
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.sharedPreferences

/** A hide list: moving the selection calls [onSelect]; the selection is kept per profile. */
fun SmartListView.setup(onSelect: (Int) -> Unit, profileId: String) {
    choiceMode = ListView.CHOICE_MODE_SINGLE
    onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
            sharedPreferences(context).edit().putInt("hideListPosition_$profileId", position).apply()
            onSelect(position)
        }

        override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
    }
    setSelection(sharedPreferences(context).getInt("hideListPosition_$profileId", 0))
}

@JvmName("setupForPortal")
fun SmartListView.setup(onSelected: (Int) -> Unit, portalId: String?) = setup(onSelect = onSelected, profileId = portalId.toString())
