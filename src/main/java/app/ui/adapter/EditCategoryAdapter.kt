/*
 * Binds categories into editable rows. The row at selectedPosition is tinted yellow, and a switch
 * shows each category's visibility.
 */
package app.ui.adapter

import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemEditCategoryBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Category

class EditCategoryAdapter(
    context: Context,
    items:List<Category>
):BaseItemAdapter<Category,ItemEditCategoryBinding>(
    context,
    R.layout.item_edit_category,
    R.drawable.category_selected,false,items
) {
    private val appContext=context

    override fun bindItem(position: Int) {
        getItem(position).apply {
            binding.item=this
            binding.categoryName.setTextColor(
                appContext.getColor(
                    if (selectedPosition==position)
                        R.color.dark_main_yellow
                    else R.color.white
                )
            )
           // The switch is inverted from isHidden: null or false leaves it checked, and true
           // unchecks it.
           binding.visibilitySwitch.isChecked=isHidden!=true
        }
    }
}
