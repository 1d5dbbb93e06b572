/*
 * Edits which TV categories are hidden for the stored profile. Categories are read once and shown
 * checked when not hidden; the list gets a key listener holding this fragment and a selection
 * listener tracking the position. Only onPause turns the checks back into hidden flags and saves
 * the whole list, so checks made on this screen are stored only on leaving.
 */
package com.jalvavia.mytv.ui.tv.settings

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import app.ui.adapter.CategoryAdapter
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentTvSettingsBinding
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Chooses the TV categories to show: center checks or unchecks one, leaving saves the choice. */
class TvSettingsFragment : Hilt_TvSettingsFragment<FragmentTvSettingsBinding>() {
    @JvmField
    var selectedPosition = 0
    lateinit var settingsAdapter: CategoryAdapter
    private val categoryViewModel by viewModels<CategoryVM>()

    override fun onCreateViewExtra() {
        val profile = json.decodeFromString<Profile>(sharedPreferences(requireContext()).getString("generalProfile", "")!!)
        binding.categoryList.setOnKeyListener(TvSettingsKeyListener(this))
        binding.categoryList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        fragmentScope.launch {
            val categories = categoryViewModel.getCategories(profile.id, CategoryType.TV, true).first()
            // A null hidden flag counts as shown, so such a category starts checked.
            categories.forEach { it.checked = it.isHidden != true }
            settingsAdapter = CategoryAdapter(requireContext(), categories)
            binding.categoryList.adapter = settingsAdapter
            binding.categoryList.requestFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving before the coroutine built the adapter saves nothing; a null check saves as
        // hidden.
        if (!::settingsAdapter.isInitialized) return
        settingsAdapter.items.forEach { it.isHidden = it.checked != true }
        categoryViewModel.saveCategories(settingsAdapter.items)
    }
}
