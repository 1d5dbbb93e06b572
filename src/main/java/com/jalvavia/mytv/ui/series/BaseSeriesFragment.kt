/*
 * On view creation, two coroutines start in the view's scope. One collects the profile's stored
 * series categories into CategoryListCollector; the other asks the server for its series
 * categories and saves them. The grid's series come from the shared SeriesVM through
 * FragmentObserver 5. A grid click stores the position and the series there before the subclass's
 * info action opens.
 */
package com.jalvavia.mytv.ui.series

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.CategoryAdapter
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentSeriesBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.FragmentObserver
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import kotlinx.coroutines.launch
import series.SeriesAdapter

/**
 * The series screen: the series categories (favourites, recent, then the server's, stored with
 * the profile's categories) on the left, the chosen category's series in the grid; a series
 * opens its info.
 */
abstract class BaseSeriesFragment : BaseFragment<FragmentSeriesBinding>(R.layout.fragment_series) {

    abstract val onClickCategory: (Int) -> Unit

    abstract val seriesInfoAction: Int

    open fun clearItems() {}

    val seriesViewModel: SeriesVM by activityViewModels()

    /**
     * This view model is fragment-scoped, unlike SeriesVM, which is shared across the activity.
     */
    private val categoryViewModel: CategoryVM by viewModels()

    /**
     * The profile is decoded once, on first use, from the stored generalProfile; a later change to
     * that key is not seen by this fragment.
     */
    val profile: Profile by lazy {
        json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
    }

    lateinit var categoryAdapter: CategoryAdapter

    lateinit var clickedCategory: Category

    lateinit var seriesAdapter: SeriesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // These are separate launches because collect suspends for as long as the flow runs and
        // would otherwise hold back the save.
        scope.launch {
            categoryViewModel.getCategories(profile.id, CategoryType.SERIES)
                .collect(CategoryListCollector(this@BaseSeriesFragment))
        }
        scope.launch { categoryViewModel.saveServerCategories(seriesViewModel.xstreamRepository, profile, CategoryType.SERIES, "get_series_categories") }
        seriesViewModel.seriesItemsLiveData.observe(viewLifecycleOwner, FragmentObserver(5, this))
        binding.seriesGrid.setOnItemClickListener { _, _, position, _ ->
            seriesViewModel.selectedSeriesPosition.value = position
            // seriesAdapter must be set by now, since reading a lateinit before assignment throws.
            seriesViewModel.selectedSeries.value = seriesAdapter.getItem(position)
            navigate(seriesInfoAction)
        }
    }

    /** Runs when a new list is shown in the grid. */
    fun onSeriesListShown() {
        binding.seriesGrid.requestFocus()
    }
}
