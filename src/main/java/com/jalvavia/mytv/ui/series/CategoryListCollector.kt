/*
 * Receives a flowed value, treats it as the category list, and rebuilds the fragment's category
 * view around it. It creates a new CategoryAdapter on the fragment, attaches it, runs setup,
 * installs the fragment's click handler, applies the default selection if none exists, and then
 * refreshes.
 */
package com.jalvavia.mytv.ui.series

import app.ui.adapter.CategoryAdapter
import com.jalvavia.mytv.formula.general.R
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.tvmanager.data.Category as CategoryItem

internal class CategoryListCollector<T>(val fragment: BaseSeriesFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {


        // The unchecked cast only checks that the value is a List, so any element of the wrong
        // type fails later, where it is read as a Category.
        val categories = value as List<CategoryItem>

        fragment.categoryAdapter = CategoryAdapter(
            fragment.requireContext(),
            R.layout.item_category,
            R.drawable.category_selected,
            categories
        )

        fragment.binding.categoryList.apply {
            adapter = fragment.categoryAdapter
        }
        fragment.binding.categoryList.setup()

        fragment.binding.categoryList.itemClicked = fragment.onClickCategory

        // Nothing clicked yet: select the default position
        if (fragment.binding.categoryList.clickedPosition == -1) {
            fragment.binding.categoryList.clickPosition(3)
        }

        fragment.binding.categoryList.refresh()

    }
}
