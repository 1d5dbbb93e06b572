/*
 * Fills setting rows through BaseItemAdapter. bindItem writes each title straight into a view it
 * finds by id, not through a layout variable.
 */
package adapter

import android.content.Context
import android.widget.TextView
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemSettingsBinding
import com.jalvavia.mytv.formula.general.R
import model.SettingItem

/** The settings screen's rows: each shows its title. */
class SettingsAdapter(context: Context, items: ArrayList<SettingItem>) :
    BaseItemAdapter<SettingItem, ItemSettingsBinding>(context, R.layout.item_settings, R.drawable.category_selected, false, items) {

    override fun bindItem(position: Int) {
        // The view is looked up on every bind, recycled rows included, so a reused row always
        // shows the current item's title.
        binding.root.findViewById<TextView>(R.id.setting_title).text = getItem(position).title
    }
}
