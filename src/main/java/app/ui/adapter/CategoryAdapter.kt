/*
 * Binds Category items into category rows through BaseItemAdapter. The name is yellow for the row
 * at selectedPosition and white for every other row. A mark icon follows isMarked. The secondary
 * constructor fills in the default layout and selection drawable.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.ItemCategoryBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Category

class CategoryAdapter(
    context: Context,
    resource: Int,
    @SuppressLint("ResourceType") focusedDrawable: Int,
    items:List<Category>
): BaseItemAdapter<Category, ItemCategoryBinding>(context,resource,focusedDrawable,false,items) {
    private val appContext=context
    constructor(context: Context,
                items: List<Category>
    ): this(context,R.layout.item_category,R.drawable.category_selected,items)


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
            // isMarked is compared with true, so a null flag hides the icon just as false does.
            if (isMarked==true)
                binding.markIcon.show()
            else
                binding.markIcon.hide()
        }
    }
}
