/*
 * Series info screen that observes the shared series list and watch history and wires the play,
 * trailer, external-player, next-episode and episodes buttons to listeners. The helper methods
 * decode the current profile from the JSON stored in shared preferences. They use its id to query
 * favourites, series history and watch history. The results drive the favourite button, a history
 * observer, or the shared watchHistory LiveData.
 */
package com.jalvavia.mytv.ui.series.info

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.LiveDataObserver
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import episode.NextEpisodeClickListener
import kotlinx.serialization.decodeFromString
import playback.ExternalPlayerClickListener
import trailer.TrailerClickListener

@AndroidEntryPoint
class SeriesInfoFragment : BaseSeriesInfoFragment() {

    lateinit var selectedTitle: String

    val xstreamViewModel: XstreamViewModel by activityViewModels()

    /**
     * Mutable so the destination can be changed before navigation; it defaults to the series
     * player action.
     */
    var navActionId: Int = R.id.action_seriesInfoFragment_to_seriesPlayerFragment

    var poster: String? = null

    override fun onViewCreatedExtra() {

        // Both observers are tied to viewLifecycleOwner, so they stop receiving values when the
        // view is destroyed.
        seriesVM.dataList.observe(viewLifecycleOwner, SelectedSeriesObserver(this, 0))
        seriesVM.watchHistory.observe(viewLifecycleOwner, LiveDataObserver(4, this))

        // Play and Episodes use the same listener class and are told apart only by the second
        // argument.
        binding!!.btnPlay.setOnClickListener(SeriesClickListener(this, 0))
        binding!!.btnTrailer.setOnClickListener(TrailerClickListener(6, this))
        binding!!.btnExternalPlayer.setOnClickListener(ExternalPlayerClickListener(5, this))
        binding!!.btnNext.setOnClickListener(NextEpisodeClickListener(6, this))
        binding!!.btnEpisodes.setOnClickListener(SeriesClickListener(this, 1))
    }

    // Switches the favourite button between removing and adding, following the stored favourite state
    suspend fun observeFavouriteFlow(series: Series) {
        val vm = seriesVM
        // Assumes a profile has already been saved under this key; decodeFromString throws if the
        // stored text is not a valid Profile.
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        val profile = json.decodeFromString<Profile>(profileJson!!)
        // collect suspends for as long as the flow emits. Each emission relabels the button and
        // swaps its listener, so the next click does the opposite action.
        vm.favouriteRepository.dao.isFavourite(profile.id.toString(), series.seriesId.toString())
            .collect { isFavourite ->
                if (isFavourite) {
                    binding!!.btnFav.text = "Delete Fav"
                    binding!!.btnFav.setOnClickListener(RemoveFavouriteClickListener(this, series))
                } else {
                    binding!!.btnFav.text = "Add Fav"
                    binding!!.btnFav.setOnClickListener(AddFavouriteClickListener(this, series))
                }
            }
    }

    fun observeSeriesHistory(series: Series) {
        val vm = seriesVM
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        // asLiveData turns the repository flow into LiveData so it can be observed with the view
        // lifecycle.
        val history = vm.getSeriesHistory(json.decodeFromString<Profile>(profileJson!!), series).asLiveData()
        history.observe(viewLifecycleOwner, SeriesHistoryObserver(this, series))
    }

    fun updateWatchHistory(
        series: Series,
        history: SeriesHistory?,
    ) {
        val vm = seriesVM
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        val profileId = json.decodeFromString<Profile>(profileJson!!).id.toString()
        val watchHistory = vm.watchHistoryRepository.dao.getWatchHistory(
            profileId,
            series.seriesId.toString(),
            history?.watchSeason.toString(),
            history?.watchEpisode.toString()
        )
        // postValue allows calls from a background thread. The watchHistory observer registered in
        // onViewCreatedExtra receives the value.
        seriesVM.watchHistory.postValue(watchHistory)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
