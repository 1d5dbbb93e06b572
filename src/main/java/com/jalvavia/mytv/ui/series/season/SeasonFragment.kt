/*
 * Shows the chosen series' seasons and the selected season's episodes in two lists driven by the
 * shared SeriesVM. A new seriesDetail refills the seasons and makes sure selectedSeason belongs to
 * it, and every selectedSeason change refills the episodes. Clicking an episode stores a
 * from-start history entry as continueWatchHistory and opens whichever player the settings choose.
 */
package com.jalvavia.mytv.ui.series.season

import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentSeasonBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.Profile

/** The chosen series' seasons; a season lists its episodes, an episode plays in the series player. */
class SeasonFragment : BaseFragment<FragmentSeasonBinding>(R.layout.fragment_season) {

    private val seriesVM: SeriesVM by activityViewModels()

    override fun onCreateViewExtra() {
        val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
        val seasonList = binding.root.findViewById<ListView>(R.id.season_list)
        val episodeList = binding.root.findViewById<ListView>(R.id.episode_list)
        seriesVM.seriesDetail.observe(viewLifecycleOwner) { detail ->
            seasonList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, detail.seasonList.map { it.name })
            seasonList.setOnItemClickListener { _, _, position, _ -> seriesVM.selectedSeason.value = detail.seasonList[position] }
            // A selection that still belongs to the new detail is kept, for example when returning
            // to this screen. Otherwise the first season is chosen, or null for a series with no
            // seasons.
            if (seriesVM.selectedSeason.value !in detail.seasonList) seriesVM.selectedSeason.value = detail.seasonList.firstOrNull()
        }
        seriesVM.selectedSeason.observe(viewLifecycleOwner) { season ->
            val episodes = season?.episodeList.orEmpty()
            episodeList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, episodes.map { it.name })
            // The click lambda captures this emission's season and episodes, so positions match
            // the rows shown. Rows exist only when season is non-null.
            episodeList.setOnItemClickListener { _, _, position, _ ->
                seriesVM.continueWatchHistory.value = seriesVM.historyOf(profile, seriesVM.selectedSeries.value!!, season!!, episodes[position])
                // usesAndroidPlayer gives false on any unreadable config, so such a config opens
                // the ExoPlayer screen.
                navigate(
                    if (seriesVM.usesAndroidPlayer(requireContext())) R.id.action_seasonFragment_to_seriesAndroidPlayerFragment
                    else R.id.action_seasonFragment_to_seriesPlayerFragment
                )
            }
        }
    }
}
