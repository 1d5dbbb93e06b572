/*
 * The add button goes through ActionClickListener to onAddBtnClick. That method trims the typed
 * name and builds a TV category for the stored profile. It inserts the category with the app
 * component's AppDatabase inside fragmentScope, then confirms with a Snackbar.
 */
package com.jalvavia.mytv.ui.tv.category

import app.ui.listener.ActionClickListener
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.AddCategoryBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.mytv.App
import kotlinx.coroutines.launch

/** Adds a TV category of the typed name to the stored profile's categories. */
class AddCategoryFragment : BaseFragment<AddCategoryBinding>(R.layout.fragment_add_category) {

    override fun setupListeners() {
        binding.add.setOnClickListener(ActionClickListener(11, this))
    }

    companion object {
        fun onAddBtnClick(fragment: AddCategoryFragment) {
            val name = fragment.binding.address.text?.toString()?.trim().orEmpty()
            // Blank or whitespace-only input adds nothing and shows no message.
            if (name.isEmpty()) return
            val profile = json.decodeFromString<Profile>(sharedPreferences(fragment.requireContext()).getString("generalProfile", "")!!)
            val db = (fragment.requireActivity().application as App).component.get(AppDatabase::class.java) as AppDatabase
            fragment.fragmentScope.launch {
                // The id is "custom-" plus the name, so "Sports" becomes custom-Sports and adding
                // the same name twice gives the same id.
                db.categoryDao.insert(listOf(Category("custom-$name", profile.id, CategoryType.TV, name)))
                // Shown only after the insert returns, so a failing insert shows no message.
                Snackbar.make(fragment.requireView(), fragment.getString(R.string.category_added, name), Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
