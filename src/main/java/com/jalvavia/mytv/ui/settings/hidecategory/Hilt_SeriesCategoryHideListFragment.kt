package com.jalvavia.mytv.ui.settings.hidecategory

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalvavia.base.BaseFragment
import com.jalvavia.mytv.databinding.FragmentSeriesCategoryHideListBinding
import com.jalvavia.mytv.formula.general.R
import factory.ViewModelFactories

/**
 * The injecting base of SeriesCategoryHideListFragment (its view models come from the app's
 * factory); BACK asks whether to save the changes first ([showSaveDialog]).
 */
abstract class Hilt_SeriesCategoryHideListFragment :
    BaseFragment<FragmentSeriesCategoryHideListBinding>(R.layout.fragment_series_category_hide_list) {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    val coroutineScope get() = viewLifecycleOwner.lifecycleScope

    abstract fun showSaveDialog(onSave: OnBackPressedCallback)

    override fun onBackPressed(callback: OnBackPressedCallback) = showSaveDialog(callback)
}
