/*
 * Both listeners key the favourite to the stored profile's id, which is read fresh on every click,
 * and both confirm with a short snackbar.
 */
package com.jalvavia.mytv.ui.series.info

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series

/** Adds [series] to the profile's favourite series. */
class AddFavouriteClickListener(private val fragment: SeriesInfoFragment, private val series: Series) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The copy carries the profile id as serverId, which ties the favourite to that profile.
        fragment.seriesVM.addFavourite(series.copy(serverId = profileId(fragment)))
        Snackbar.make(fragment.requireView(), "Added to favourites", Snackbar.LENGTH_SHORT).show()
    }
}

/** Removes [series] from the profile's favourite series. */
class RemoveFavouriteClickListener(private val fragment: SeriesInfoFragment, private val series: Series) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Deletion takes the profile id beside the series instead of copying it into the series.
        fragment.seriesVM.deleteFavourite(profileId(fragment), series)
        Snackbar.make(fragment.requireView(), "Removed from favourites", Snackbar.LENGTH_SHORT).show()
    }
}

/**
 * Each call reads and decodes the generalProfile JSON again.
 */
private fun profileId(fragment: SeriesInfoFragment) =
    json.decodeFromString<Profile>(fragment.requireContext().sharedPrefs().getString("generalProfile", "")!!).id
