/*
 * Shows AppSettingsItem rows through the shared item adapter, using the app settings row layout
 * and channel_selected as the highlight drawable.
 */
package app.settings.adapter

import android.content.Context
import app.settings.model.AppSettingsItem
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemAppSettingsBinding
import com.jalvavia.mytv.formula.general.R

class AppSettingsAdapter(private val context: Context, list: ArrayList<AppSettingsItem>) :
    BaseItemAdapter<AppSettingsItem, ItemAppSettingsBinding>(context, R.layout.item_app_settings, R.drawable.channel_selected, false, list) {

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
