/*
 * Shows a searchable grid of movies. When the view is created, it loads the full movie list into
 * the view model if the buffer is empty, using the profile and login data stored in shared
 * preferences. Each text change in the search box asks the view model to search for that profile.
 * The grid is rebuilt whenever the view model emits a new result list.
 */
package com.jalvavia.mytv.ui.movie.search

import adapter.MovieAdapter
import androidx.fragment.app.activityViewModels
import com.jalvavia.extension.jsonSerializer
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.FragmentMovieSearchBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.movie.MovieItemClickListener
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.api.model.auth.Auth
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import logging.Logger
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import watcher.TextWatcherAdapter

@AndroidEntryPoint
class MovieSearchFragment :
    Hilt_MovieSearchFragment<FragmentMovieSearchBinding>(R.layout.fragment_movie_search) {

    lateinit var movieAdapter: MovieAdapter
    /**
     * Scoped to the activity, so the movie buffer and search state outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    val viewModel: MovieVM by activityViewModels()


    override fun onViewCreatedExtra() {

        // Skips the network load when an earlier fragment already filled the shared buffer.
        if (viewModel.movieBuffer.isEmpty())

            fragmentScope.launch(Dispatchers.IO) {

                // Profile and Auth are decoded from preferences again for each argument. Each
                // decode reads the same stored JSON.
                viewModel.getAllMoviesAndSaveToDb(
                    jsonSerializer.decodeFromString<Profile>(
                        sharedPreferences(requireContext())
                            .getString("generalProfile", "")!!
                    ),
                    jsonSerializer.decodeFromString<Profile>(
                        sharedPreferences(requireContext())
                            .getString("generalProfile", "")!!
                    ).url.toString(),
                    jsonSerializer.decodeFromString<Auth>(
                        sharedPreferences(requireContext())
                            .getString("xstreamAuth", "")!!
                    ).userInfo?.username.toString(),
                    jsonSerializer.decodeFromString<Auth>(
                        sharedPreferences(requireContext())
                            .getString("xstreamAuth", "")!!
                    ).userInfo?.password.toString(),
                    jsonSerializer.decodeFromString<Auth>(
                        sharedPreferences(requireContext())
                            .getString("xstreamAuth", "")!!
                    )
                ).collect {
                    // The stream's messages are only logged; the movie list reaches the grid
                    // through the moviesStateCopy collector.
                    if (Logger.count() > 0) Logger.debug("getAllMoviesStream2 ${it.message} ", null)

                }

            }

        // Starts with an empty grid until the first search result arrives.
        showMovies(mutableListOf())

        // A null query is sent as an empty string.
        binding!!.searchInput.addTextChangedListener(TextWatcherAdapter { query: String? ->
            viewModel.searchMovies(
                jsonSerializer.decodeFromString<Profile>(
                    sharedPreferences(requireContext())
                        .getString("generalProfile", "")!!
                ).id.toString(),
                query ?: ""
            )
        })

        fragmentScope.launch {
            viewModel.moviesStateCopy.collect { show ->
                showMovies(show)
            }
        }

        binding!!.moviesGrid.onItemClickListener = MovieItemClickListener(1, this)

    }

    /**
     * Each call builds a new adapter over the given list and replaces the grid's adapter.
     */
    fun showMovies(list: List<Movie>) {
        movieAdapter = MovieAdapter(requireContext(), list)
        binding!!.moviesGrid.apply {
            adapter = movieAdapter
        }
        movieAdapter.notifyDataSetChanged()
    }
}
