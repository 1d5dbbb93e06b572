/*
 * Shows SubSettingsItem rows through the shared item adapter, using the subsettings row layout and
 * channel_selected as the highlight drawable.
 */
package app.settings.adapter

import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemSubsettingsBinding
import com.jalvavia.mytv.formula.general.R
import subsettings.SubSettingsItem

class SubSettingsAdapter(private val context: Context, list: List<SubSettingsItem>) :
    BaseItemAdapter<SubSettingsItem, ItemSubsettingsBinding>(context, R.layout.item_subsettings, R.drawable.channel_selected, false, list) {

    /**
     * Puts the context and the item at position on the row binding, which must already exist or !!
     * throws.
     */
    override fun bindItem(position: Int) {
        val item = getItem(position)
        binding!!.context = context
        binding!!.item = item
    }
}
