/*
 * Loads every series of the stored profile once and keeps them in allSeries. It filters them by
 * title whenever the search text changes or a load succeeds, building a fresh SeriesAdapter for
 * the grid each time. Clicks go to ItemClickListener with code 1.
 */
package com.jalvavia.mytv.ui.series.search

import android.widget.EditText
import android.widget.GridView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.series.model.toSeriesList
import com.jalvavia.base.BaseFragment
import com.jalvavia.data.Status
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentSeriesSearchBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.ItemClickListener
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import kotlinx.coroutines.launch
import series.SeriesAdapter

/** Searches the server's series by title as the user types; a result opens its info. */
class SeriesSearchFragment : BaseFragment<FragmentSeriesSearchBinding>(R.layout.fragment_series_search) {

    @JvmField
    val seriesViewModel: Lazy<SeriesVM> = activityViewModels()

    lateinit var seriesAdapter: SeriesAdapter

    /**
     * Empty until the server answers, so typing before then shows no results.
     */
    private var allSeries: List<Series> = emptyList()

    override fun onCreateViewExtra() {
        val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
        val grid = binding.root.findViewById<GridView>(R.id.series_grid)
        val searchText = binding.root.findViewById<EditText>(R.id.search_text)
        grid.onItemClickListener = ItemClickListener(1, this)
        // Matches anywhere in the title and ignores case: "ark" finds "Dark Waters". An empty
        // query matches every series, and a null title matches only an empty query.
        val search = { text: String ->
            seriesAdapter = SeriesAdapter(requireContext(), allSeries.filter { it.title.orEmpty().contains(text, true) })
            grid.adapter = seriesAdapter
        }
        searchText.doAfterTextChanged { search(it.toString()) }
        viewLifecycleOwner.lifecycleScope.launch {
            seriesViewModel.value.xstreamRepository.getAllSeries(
                profile.url.toString(), profile.username.toString(), profile.password.toString()
            ).collect { result ->
                if (result.status != Status.SUCCESS) return@collect
                // Each successful emission replaces the whole list. Loading and error emissions
                // are skipped, so the grid keeps its last content.
                allSeries = toSeriesList(profile, result.data.orEmpty())
                // Reapplies whatever was typed while loading, so an early query takes effect once
                // data arrives.
                search(searchText.text.toString())
            }
        }
    }
}
