/*
 * Passes the item_left_menu layout and the category_selected drawable to BaseItemAdapter, which
 * builds the rows. bindItem only sets each row's icon and its title text from the item's resource
 * ids.
 */
package leftmenu

import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemLeftMenuBinding
import com.jalvavia.mytv.formula.general.R

/** An entry of the TV screen's left menu: its icon and its title's string resource. */
data class LeftMenuItem(val icon: Int, val title: Int)

class LeftMenuAdapter(context: Context, items: ArrayList<LeftMenuItem>) :
    BaseItemAdapter<LeftMenuItem, ItemLeftMenuBinding>(context, R.layout.item_left_menu, R.drawable.category_selected, false, items) {
    override fun bindItem(position: Int) {
        binding.menuIcon.setImageResource(getItem(position).icon)
        binding.menuTitle.setText(getItem(position).title)
    }
}
