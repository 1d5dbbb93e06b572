/*
 * Shows series grouped by category, and reloads the series list each time a category is clicked.
 * The category id picks the source: favourite or recent series come from the stored general
 * profile, and all other categories come from the repository. The fragment also wires the header
 * action button and a selection observer once its view exists. It keeps an item cache that is
 * emptied whenever the view is destroyed.
 */
package com.jalvavia.mytv.ui.series

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.jalvavia.extension.jsonSerializer
import com.jalvavia.extension.sharedPref
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.loading.SeriesSelectionObserver
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import app.ui.listener.ActionClickListener

@AndroidEntryPoint
class SeriesFragment : BaseSeriesFragment() {
    private val xstreamViewModel: XstreamViewModel by activityViewModels()

    /**
     * The handler clears the old state before loading. It resets the selected series to -1, pushes
     * a fresh empty list to the LiveData and detaches the series adapter, so the previous
     * category's items never stay visible while the new ones load.
     */
    override val onClickCategory: (Int) -> Unit = {
        seriesViewModel.selectedSeriesPosition.value = -1
        clickedCategory = categoryAdapter.getItem(it)
        binding.setCategory(clickedCategory)
        seriesViewModel.seriesItems = ArrayList()
        seriesViewModel.seriesItemsLiveData.value = seriesViewModel.seriesItems
        binding.seriesList.adapter = null
        // Special categories are loaded with the stored general profile
        when (clickedCategory.id.toString()) {
            "-7" -> {
                // The "generalProfile" preference must hold JSON that decodes into a Profile.
                // Otherwise the !! or the decode throws, and the click fails.
                seriesViewModel.loadFavoriteSeries(
                    jsonSerializer.decodeFromString<Profile>(
                        requireContext().sharedPref().getString(
                            "generalProfile",
                            ""
                        )!!
                    )
                )

            }

            "-8" -> {
                seriesViewModel.loadRecentSeries(
                    jsonSerializer.decodeFromString<Profile>(
                        requireContext().sharedPref().getString(
                            "generalProfile",
                            ""
                        )!!
                    )
                )

            }

            else -> {
                // For every other id, the fragment's profile url, username and password are passed
                // as strings with the category id. The flow is observed through SeriesObserver
                // only while the view lifecycle is active.
                xstreamViewModel.repository.getSeries(profile.url.toString(),
                    profile.username.toString(),
                    profile.password.toString(),
                    clickedCategory.id.toString()).asLiveData()
                    .observe(viewLifecycleOwner, SeriesObserver(this))

            }
        }
    }

    override val seriesInfoAction: Int = R.id.action_seriesFragment_to_seriesInfoFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.actionButton.setOnClickListener(
            ActionClickListener(5, this)
        )

        seriesViewModel.selectedSeriesPosition.observe(viewLifecycleOwner, SeriesSelectionObserver(2, this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the base teardown, so the cache is emptied each time the view goes away,
        // not only when the fragment is destroyed.
        clearItems()
    }

    override fun clearItems() {
        itemCache.clear()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    val itemCache: MutableMap<Any, Any?> = mutableMapOf()

}
