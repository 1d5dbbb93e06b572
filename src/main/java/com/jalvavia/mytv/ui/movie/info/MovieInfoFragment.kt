/*
 * setupPrimaryViews observes the selected movie through FragmentObserver 4, and bindMovie renders
 * a movie in steps. The list row appears at once, then details from the server replace its empty
 * fields, and a favourite query keeps the button's label and listener current. getActionCode reads
 * the stored app config to pick the player screen and falls back to the player list.
 */
package com.jalvavia.mytv.ui.movie.info

import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.FragmentObserver
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * The chosen movie's details. Play resumes it, restart plays it from the start, the player
 * button opens the player list, and the favourite button adds or removes it from favourites.
 */
@AndroidEntryPoint
class MovieInfoFragment : Hilt_MovieInfoFragment() {

    companion object {
        /** Shows [movie] and wires the favourite button to its favourite state. */
        @JvmStatic
        fun bindMovie(fragment: MovieInfoFragment, movie: Movie) = with(fragment) {
            playingMovie = movie
            binding.setMovie(movie)
            // The connection profile is decoded from the generalProfile JSON that the login
            // screens store.
            val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
            // The details get_vod_info sends; where it has none, the row's.
            viewLifecycleOwner.lifecycleScope.launch {
                movieViewModel.xstreamRepository.getMovieInfo(profile.url.toString(), profile.username.toString(), profile.password.toString(), movie.id.toString())
                    .collect { result ->
                        val info = result.data?.info ?: return@collect
                        // A local helper: null or empty server text falls back to the row's value.
                        // For example, plot "" with description "A heist" shows "A heist".
                        fun String?.or(row: String?) = if (isNullOrEmpty()) row else this
                        // copy keeps every other field of the row as it was.
                        binding.setMovie(movie.copy(description = info.plot.or(movie.description), genreStr = info.genre.or(movie.genreStr),
                            director = info.director.or(movie.director), actors = info.cast.or(movie.actors),
                            year = info.releasedate.or(movie.year), ratingImdb = info.rating.or(movie.ratingImdb)))
                    }
            }
            // Each emission replaces both the label and the click listener, so the button follows
            // the latest favourite state.
            movieViewModel.movieDao.isFavourite(profile.id.toString(), movie.id.toString()).asLiveData()
                .observe(viewLifecycleOwner) { isFavourite ->
                    binding.favButton.text = if (isFavourite) "Delete Fav" else "Add Fav"
                    binding.favButton.setOnClickListener(
                        if (isFavourite) MovieInfoDeleteFavListener(this, 0) else MovieInfoAddFavListener(this, 0)
                    )
                }
        }
    }

    /** The player the settings chose; unset, the player list. */
    override fun getActionCode(): Int {
        val config = requireContext().sharedPrefs().getString("appConfig", null)?.let { json.decodeFromString<AppConfig>(it) }
        // The when has no else, so a new PlayerType value will not compile until it gets a branch
        // here. A missing config, tvConfig or player type takes the null branch.
        return when (config?.tvConfig?.playerType) {
            PlayerType.EXO_PLAYER -> R.id.action_movieInfoFragment_to_moviePlayerFragment
            PlayerType.ANDROID_PLAYER -> R.id.action_movieInfoFragment_to_movieAndroidPlayerFragment
            null -> getTitleResId()
        }
    }

    override fun getTitleResId(): Int = R.id.action_movieInfoFragment_to_moviePlayerChoiceFragment

    override fun setupPrimaryViews() {
        movieViewModel.selectedMovie.observe(viewLifecycleOwner, FragmentObserver(4, this))
    }

    override fun setupSecondaryViews() {
        binding.btnPlay.requestFocus()
    }
}
