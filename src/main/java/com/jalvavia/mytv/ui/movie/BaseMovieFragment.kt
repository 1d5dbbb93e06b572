/*
 * Base for the movie screen, which loads movie categories for the stored profile into a side list
 * and shows the chosen movies in a grid. Subclasses supply the category, grid click and grid
 * selection callbacks and three navigation codes for remote keys. setupListeners starts a
 * coroutine that saves the server categories, then collects the category flow and rebinds the list
 * on each emission. It also attaches the grid, focus and LiveData observers. Movie lists reach the
 * grid through setMovieList, and the two open flags decide whether Back leaves the screen or
 * returns focus to the category list.
 */
package com.jalvavia.mytv.ui.movie

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.navigateSafe
import com.jalvavia.extension.prefs
import com.jalvavia.extension.toObject
import com.jalvavia.mytv.databinding.FragmentMovieBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.login.FragmentObserver
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import app.ui.adapter.CategoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.CategoryButtonFocusListener
import com.jalvavia.tvmanager.data.Category as CategoryItem
import adapter.MovieAdapter
import input.KeyPress

abstract class BaseMovieFragment : BaseFragment<FragmentMovieBinding>(R.layout.fragment_movie) {

    /**
     * Scoped to this fragment, while movieViewModel is shared with the host activity, so movie
     * data outlives this fragment's view.
     */
    private val categoryViewModel: CategoryVM by viewModels()
    val movieViewModel: MovieVM by activityViewModels()

    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Exposed as a plain field, with no getter or setter, so Java code can read and write it
     * directly.
     */
    @JvmField
    var isCategoryOpened = false
    var isMovieOpened = false
    lateinit var movieAdapter: MovieAdapter
    lateinit var clickedCategory: CategoryItem

    /**
     * Hooks each subclass provides; they are passed unchanged to the category list and the movie
     * grid.
     */
    abstract val categorySelectedAction: (Int) -> Unit
    abstract val itemClickAction: (parent: ViewGroup, view: View, position: Int, id: Long) -> Unit
    abstract val itemSelectedListener: MovieFragment.MovieItemSelectedListener

    /**
     * Destinations handed to navigateSafe when the matching remote key arrives in
     * onRemoteKeyEvent.
     */
    abstract val primaryActionCode: Int
    abstract val secondaryActionCode: Int
    abstract val tertiaryActionCode: Int

    companion object {
        private const val ZERO = 0
    }

    /**
     * Back leaves the screen only when neither the category panel nor a movie is open. The
     * callback is disabled before onBackPressed so the dispatcher passes this press on instead of
     * routing it back here. Otherwise focus returns to the category list.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback) {
        if (!isCategoryOpened && !isMovieOpened) {
            callback.isEnabled = false;
            activity?.onBackPressed()
        } else
            binding.categoryList.requestFocus()
    }

    @SuppressLint("ResourceType")
    override fun setupListeners() {
        // Retrieve profile
        val prefs = requireContext().prefs()
        val profileStr = prefs.getString("generalProfile", "")
        val profileName = profileStr!!.toObject<Profile>().name
        val profileId = requireContext().prefs().getString("generalProfile", "")!!.toObject<Profile>().id
        viewLifecycleOwner.lifecycleScope.launch {
            val prefs = requireContext().prefs()
            val profileStr = prefs.getString("generalProfile", "")
            val profile = profileStr!!.toObject<Profile>()
            // Server categories are saved before the local category flow is read, so the list is
            // built from the saved data.
            categoryViewModel.saveServerCategories(movieViewModel.xstreamRepository, profile, CategoryType.MOVIE, "get_vod_categories")
            val categories = categoryViewModel.getCategories(
                profile.id.toString(),
                CategoryType.MOVIE,
                false
            )
            // Each emission builds a new adapter and rebinds the category list. Collection is tied
            // to the view's lifecycle, so it stops with the view.
            categories.collect {
                categoryAdapter = CategoryAdapter(
                    requireContext(),
                    R.layout.item_category,
                    R.drawable.category_selected,
                    items = it
                )
                binding.categoryList.setAdapter(categoryAdapter)
                binding.categoryList.setBaseAdapter(categoryAdapter)
                binding.categoryList.setup(
                    categoryAdapter,
                    categorySelectedAction = categorySelectedAction
                )

                // If no category is selected yet, select the default one
                if (binding.categoryList.clickedPosition == AdapterView.INVALID_POSITION) {
                    // The two literals never match, so the default is always position 3, both
                    // selected and clicked.
                    val position = if ("formula" == "free") 0 else 3
                    binding.categoryList.selectPosition(position)
                    binding.categoryList.clickPosition(position)
                }
                // Runs on every emission, after any default selection, so the list redraws with
                // the new adapter.
                binding.categoryList.refresh()

            }
        }

        // Item Click Listener for Grid
        binding.movieGrid.setOnItemClickListener(MovieItemClickListener(ZERO, itemClickAction))

        // Item Selected Listener
        binding.movieGrid.setOnItemSelectedListener(itemSelectedListener)

        // Observe Movie List Change
        movieViewModel.moviesLiveData.observe(
            viewLifecycleOwner,
            FragmentObserver(2, this@BaseMovieFragment)
        )

        // Grid focus handling
        binding.movieGrid.onFocusChangeListener =
            MovieFocusChangeListener(0, this@BaseMovieFragment)

        // Category Button Setup
        binding.header.categoryButton.onFocusChangeListener =
            CategoryButtonFocusListener(2, this@BaseMovieFragment)
    }

    override fun onRemoteKeyEvent(keyPress: KeyPress) {
        when (keyPress.keyCode) {
            // Either code for an action leads to the same destination, and unlisted key codes are
            // ignored.
            KeyEvent.KEYCODE_F4, 10093 -> {
                navigateSafe(primaryActionCode)
            }

            10083 -> {
                navigateSafe(secondaryActionCode)
            }

            KeyEvent.KEYCODE_F7, 10095 -> {
                navigateSafe(tertiaryActionCode)
            }

            else -> {}
        }
    }

    /**
     * Builds a new adapter for every list rather than updating the old one.
     */
    @SuppressLint("ResourceType")
    fun setMovieList(list: List<Movie>) {

        // Set Movie Grid
        movieAdapter = MovieAdapter(
            requireContext(), list
        )
        binding.movieGrid.setAdapter(movieAdapter)

        // Update UI for layout change
        movieAdapter.notifyDataSetChanged()
        // Launching on Dispatchers.Main queues the width change instead of running it at once, so
        // the grid takes the container's current width once the new adapter is set. This scope
        // follows the fragment's lifecycle, not the view's.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.movieGrid.apply {
                layoutParams = layoutParams.apply {
                    width = binding.movieGridContainer.width
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied whenever the view is destroyed, after the superclass teardown.
        clearCache()
    }

    /**
     * Keeps insertion order, and clearCache empties it.
     */
    private val movieCache: LinkedHashMap<Any, Any> = LinkedHashMap()
    override fun clearCache() {
        movieCache.clear()
    }

}
