/*
 * Collects the movie category flow for MovieCategoryHideListFragment and rebuilds the list from
 * each emitted value. Each emission creates a new EditCategoryAdapter and attaches it to the
 * category list. The list is then set up with the fragment's selection callback and the id of the
 * profile stored as JSON under generalProfile.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.tvmanager.data.Profile
import app.ui.adapter.EditCategoryAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class CategoryListCollector(private val fragment: MovieCategoryHideListFragment) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val list = value as List<com.jalvavia.tvmanager.data.Category>
        // The fragment's adapter field is replaced on every emission, so it always holds the most
        // recently emitted list.
        fragment.editCategoryAdapter = EditCategoryAdapter(fragment.requireContext(), list)
        fragment.binding!!.categoryList.setAdapter(fragment.editCategoryAdapter)
        fragment.binding!!.categoryList.setup(
            onSelect = fragment.onSelectCategory,
            profileId = json.decodeFromString<Profile>(
                fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!
            ).id.toString()
        )
        fragment.binding!!.categoryList.setBaseAdapter(fragment.editCategoryAdapter)
    }
}
