/*
 * Lets the user toggle favourite TV categories of the stored profile, saving each change at once.
 * The list is read once from CategoryVM, and every click both redraws the adapter and writes back
 * the one category clicked.
 */
package com.jalvavia.mytv.ui.tv.category

import androidx.fragment.app.viewModels
import app.ui.adapter.CategoryAdapter
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentSelectFavCategoryBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Marks the favourite TV categories: a click marks or unmarks one and saves it. */
class SelectFavCategoryFragment : BaseFragment<FragmentSelectFavCategoryBinding>(R.layout.fragment_select_fav_category) {
    private val categoryViewModel by viewModels<CategoryVM>()

    override fun onCreateViewExtra() {
        val profile = json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!)
        fragmentScope.launch {
            // first() takes a single snapshot of the flow, so later database changes don't refresh
            // this list.
            val adapter = CategoryAdapter(requireContext(), categoryViewModel.getCategories(profile.id, CategoryType.TV).first())
            binding.categoryList.adapter = adapter
            // A null mark counts as unmarked, so the first click sets it true; only the clicked
            // category is saved, not the whole list.
            binding.categoryList.setup(onClick = { position ->
                val category = adapter.items[position]
                category.isMarked = category.isMarked != true
                adapter.notifyDataSetChanged()
                categoryViewModel.saveCategories(listOf(category))
            })
            binding.categoryList.requestFocus()
        }
    }
}
