/*
 * Lists movies for the chosen category and passes this screen's callbacks and navigation ids to
 * the inherited fragment base. A category click clears the shown list and picks a load path by
 * comparing the category id with the custom history, favourite and all ids. Any other id falls
 * back to a remote fetch for that category. Every path reads the profile as JSON from shared
 * preferences, and the remote path also reads the auth. On view creation it checks whether movies
 * were stored today for the profile; if not, it shows an indefinite snackbar and downloads all
 * movies into the database, and MoviesStreamCollector dismisses that snackbar on success through
 * the shared snackbar field.
 */
package com.jalvavia.mytv.ui.movie

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.extension.json
import com.jalvavia.extension.navigateTo
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.ui.login.FragmentObserver
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.mapper.CustomCategoryId
import com.jalvavia.xstream.api.model.auth.Auth
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import app.ui.listener.SelectionClickListener
import androidx.lifecycle.map
import logging.Logger
import org.threeten.bp.OffsetDateTime

@AndroidEntryPoint
class MovieFragment : Hilt_MovieFragment() {

    /**
     * Called with a position in categoryAdapter, and resolves to categoryClickListener below.
     */
    override val categorySelectedAction: (position: Int) -> Unit get() = categoryClickListener

    override val itemClickAction: (parent: ViewGroup, view: View, position: Int, rowId: Long) -> Unit get() =
        movieClickListener

    /**
     * The action codes map primary to the TV screen, secondary to movie search and tertiary to
     * series.
     */
    override val primaryActionCode: Int get() =
        tvActionId

    override val secondaryActionCode: Int get() =
        movieSearchActionId

    override val tertiaryActionCode: Int get() =
        seriesActionId

    /**
     * Only movieInfoActionId is used directly here; the other three reach the base class through
     * the action codes above.
     */
    private var movieInfoActionId = com.jalvavia.mytv.formula.general.R.id.action_movieFragment_to_movieInfoFragment
    private var seriesActionId = com.jalvavia.mytv.formula.general.R.id.action_movieFragment_to_seriesFragment
    private var tvActionId = com.jalvavia.mytv.formula.general.R.id.action_movieFragment_to_tvFragment
    private var movieSearchActionId = com.jalvavia.mytv.formula.general.R.id.action_movieFragment_to_movieSearchFragment


    /**
     * Resets state before loading: it pushes a fresh empty list to moviesLiveData, detaches the
     * grid adapter and sets selectedPosition to -1, so the previous category's results are not
     * shown while the new ones load.
     */
    private val categoryClickListener: (position: Int) -> Unit = { position ->
        clickedCategory = categoryAdapter.getItem(position)
        binding.setCategory(clickedCategory)
        if (Logger.outputCount() > 0) {
            Logger.log("onClickCategory: $clickedCategory", null)
        }
        if (Logger.outputCount() > 0) {
            Logger.log("onClickCategory: ${CustomCategoryId.MOVIE_ALL}", null)
        }
        movieViewModel.loadedMovies = ArrayList()
        movieViewModel.moviesLiveData.value = movieViewModel.loadedMovies
        binding.moviesGridView.adapter = null
        movieViewModel.selectedPosition.value = -1

        // Built-in categories are marked by negative ids
        when {
            // Ids are compared as strings with the CustomCategoryId constants; every branch
            // expects generalProfile to hold Profile JSON, or decoding throws.
            clickedCategory.id.toString() == CustomCategoryId.MOVIE_HISTORY -> {
                val profileType = json.decodeFromString<Profile>(
                    sharedPreferences(requireContext()).getString("generalProfile", "")!!
                )
                movieViewModel.getHistoryMovies(profileType)
            }
            clickedCategory.id.toString() == CustomCategoryId.MOVIE_FAVOURITE -> {
                val profileType = json.decodeFromString<Profile>(
                    sharedPreferences(requireContext()).getString("generalProfile", "")!!
                )
                movieViewModel.getFavMovies(profileType)
            }
            // Loads every movie saved in the database for the profile.
            clickedCategory.id.toString() == CustomCategoryId.MOVIE_ALL -> {
                val profile = json.decodeFromString<Profile>(
                    sharedPreferences(requireContext()).getString("generalProfile", "")!!
                )
                // Unlike the other branches, this one passes only the profile id as a string
                // rather than the whole Profile.
                movieViewModel.getCategoryAllMoviesFromDb(profile.id.toString())

            }
            else -> {
                val profileType = json.decodeFromString<Profile>(
                    sharedPreferences(requireContext()).getString("generalProfile", "")!!
                )
                // The arguments are the profile, its url, the auth username and password, the
                // category id and the whole Auth; when userInfo is null, the safe call followed by
                // toString passes the text "null".
                movieViewModel.getMoviesXstream(
                    profileType,
                    json.decodeFromString<Profile>(
                        sharedPreferences(requireContext()).getString("generalProfile", "")!!
                    ).url.toString(),
                    json.decodeFromString<Auth>(
                        sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                    ).userInfo?.username.toString(),
                    json.decodeFromString<Auth>(
                        sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                    ).userInfo?.password.toString(),
                    clickedCategory.id.toString(),
                    json.decodeFromString<Auth>(
                        sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                    )
                )
            }
        }

    }

    /**
     * Posts the movie to the ViewModel and also puts it in the navigation bundle under "movie";
     * postValue delivers asynchronously, while the bundle carries the movie with the navigation
     * itself.
     */
    private val movieClickListener: (parent: ViewGroup, view: View, position: Int, rowId: Long) -> Unit =
        { _, _, position, _ ->
            val selectedMovie = movieAdapter.getItem(position)
            movieViewModel.selectedMovie.postValue(selectedMovie)
            navigateTo(movieInfoActionId, bundleOf(
                    "movie" to selectedMovie
                ))
        }

    override val itemSelectedListener: MovieItemSelectedListener =
        MovieItemSelectedListener()

    /**
     * Only logs; selection changes alter no state here.
     */
    inner class MovieItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (Logger.outputCount() > 0) {
                Logger.debug("onItemSelected: ${movieAdapter.getItem(position)}")
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (Logger.outputCount() > 0) {
                Logger.debug("onNothingSelected")
            }

        }
    }

    /**
     * Shared with MoviesStreamCollector, which dismisses it and sets it to null when the download
     * succeeds.
     */
    var snackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerLayout.actionButton.setOnClickListener(SelectionClickListener(6, this))
        // The observer receives the list size, not the list, each time moviesLiveData changes
        // while the view lifecycle is active.
        movieViewModel.moviesLiveData.map { it.size }.observe(viewLifecycleOwner, FragmentObserver(3, this))
        fragmentScope.launch {
            val profileType = json.decodeFromString<Profile>(
                sharedPreferences(requireContext()).getString("generalProfile", "")!!
            )

            // Start of the current day and start of the next one
            val startOfDay = OffsetDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)
            // Example: at 14:30 the window runs from 00:00 today to 00:00 tomorrow in the same
            // offset, so any movie added today falls inside it.
            val endOfDay = startOfDay.plusDays(1)
            // True means movies for this profile were added inside today's window, so the full
            // download is skipped until the next day.
            val isMoviesDownloadedToday = movieViewModel.movieRepository.movieDao.hasMoviesAddedBetween(
                profileType.id.toString(),
                startOfDay,
                endOfDay
            )

            if (isMoviesDownloadedToday) {
                if (Logger.outputCount() > 0) {
                    Logger.log("Movies downloaded today", null)
                }

            } else {
                if (Logger.outputCount() > 0) {
                    Logger.log("Movies not downloaded today", null)
                }

                fragmentScope.launch(Dispatchers.Main) {
                    // Skips creating a second snackbar when one is already shown or queued, for
                    // example when the view is created again while a download is running.
                    val isSnackbarShown = snackbar?.isShownOrQueued ?: false
                    if (!isSnackbarShown) {
                        snackbar = Snackbar.make(
                            binding.root,
                            "All Movies Downlading, please wait… You cannot use the \"all\" category and search until the download is complete.",
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snackbar?.let {
                            it.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            it.show()
                        }
                    }
                }



                // Runs on IO: movies with an empty category are deleted first, then after a
                // one-second pause the full list is fetched and saved with the same profile and
                // auth values as the remote category branch.
                fragmentScope.launch(Dispatchers.IO) {
                    movieViewModel.deleteMoviesWithEmptyCategory()
                    delay(1000)
                    val getAllResult = movieViewModel.getAllMoviesAndSaveToDb(
                        json.decodeFromString<Profile>(
                            sharedPreferences(requireContext()).getString("generalProfile", "")!!
                        ),
                        json.decodeFromString<Profile>(
                            sharedPreferences(requireContext()).getString("generalProfile", "")!!
                        ).url.toString(),
                        json.decodeFromString<Auth>(
                            sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                        ).userInfo?.username.toString(),
                        json.decodeFromString<Auth>(
                            sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                        ).userInfo?.password.toString(),
                        json.decodeFromString<Auth>(
                            sharedPreferences(requireContext()).getString("xstreamAuth", "")!!
                        )
                    )

                    // Suspends until the flow completes; each emitted result goes to
                    // MoviesStreamCollector, which closes the snackbar on success.
                    getAllResult.collect(MoviesStreamCollector(this@MovieFragment))
                }
            }


        }

    }

}
