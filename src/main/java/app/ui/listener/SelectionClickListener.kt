/*
 * Turns a view click into one of sixteen behaviours, picked by an integer action code fixed at
 * construction and applied to an untyped target. Each branch casts target to the type its code
 * expects, so a mismatched pairing fails with a ClassCastException when the view is clicked. Codes
 * 0 to 14 cover closing exit dialogs, login, code login and profile navigation, opening series and
 * movie search screens, player audio, option and settings panels, showing all categories again,
 * and saving the series category choice. Any other code dismisses a
 * TvCategoryHideListFragment.DialogHolder's dialog.
 */
package app.ui.listener

import android.view.View
import com.jalvavia.tvmanager.data.Category as CategoryItem
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.login.BaseLoginFragment
import com.jalvavia.mytv.ui.login.CodeLoginFragment
import com.jalvavia.mytv.ui.login.FormulaXtreamLoginFragment
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment
import com.jalvavia.mytv.ui.menu.MainMenuFragment
import com.jalvavia.mytv.ui.movie.MovieFragment
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment
import com.jalvavia.mytv.ui.settings.SettingsFragment
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment

/**
 * action selects the branch in onClick, and target must match the type that branch casts to. Both
 * are exposed to Java as plain fields.
 */
class SelectionClickListener(@JvmField val action: Int, @JvmField val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as SimpleExitDialog).dismiss()
            }

            1 -> {
                (target as BaseLoginFragment<*>).prepareNavigation()
                // prepareNavigation runs first on the smart-cast login fragment, and navigate(0)
                // follows on that same fragment.
                target.navigate(0)
            }

            2 -> {
                (target as CodeLoginFragment).navigate(R.id.action_codeLoginFragment_to_directLoadingFragment)
            }

            3 -> {
                FormulaXtreamLoginFragment.restoreConnection(target as FormulaXtreamLoginFragment)
            }

            4 -> {
                (target as BaseChoiceFragment).saveSelectedProfile()
                // The profile is saved before observeData starts, and navigation comes last, after
                // both.
                target.observeData()
                target.navigate(0)
            }

            // The destination comes from the menu fragment's own seriesFragmentActionId, not from
            // a fixed resource id.
            5 -> (target as MainMenuFragment).navigate(target.seriesFragmentActionId)
            6 -> {
                (target as MovieFragment).navigate(R.id.action_movieFragment_to_movieSearchFragment)
            }

            7 -> BaseMoviePlayerFragment.initAudios(target as BaseMoviePlayerFragment)
            8 -> MovieAndroidPlayerFragment.openOptions(target as MovieAndroidPlayerFragment)
            9 -> BaseSeriesPlayerFragment.openSettings(target as BaseSeriesPlayerFragment)
            10 -> {
                val settings = target as SettingsFragment
                // Replaces the settings frame's content with a new TV category hide list. commit
                // schedules the swap, and no back stack entry is added.
                settings.requireActivity().supportFragmentManager.beginTransaction().apply {
                    replace(R.id.settings_frame_layout, TvCategoryHideListFragment())
                }.commit()
            }

            11 -> {
                val fragment = target as MovieCategoryHideListFragment
                val moviesList =
                    fragment.binding.movieCategoryList.baseAdapter?.list as List<CategoryItem>
                // Sets isHidden to false on every movie category object in place. The list that
                // map returns is dropped.
                moviesList.map {
                    it.isHidden = false
                    it
                }
                // The whole adapter is refreshed, because no changed positions are reported.
                fragment.editCategoryAdapter.notifyDataSetChanged()
            }

            // Closes the dialog held by the save-on-exit dialog object.
            12 -> (target as MovieCategoryHideListFragment.ExitSaveDialog).dialog.dismiss()
            13 -> {
                val fragment = target as SeriesCategoryHideListFragment
                val seriesList =
                    fragment.binding.seriesCategoryList.baseAdapter?.list as List<CategoryItem>
                // If selectedCategories finds none chosen, nothing is saved and a warning snackbar
                // is shown.
                if (fragment.categoryViewModel.selectedCategories(seriesList).isEmpty()) {
                    Snackbar.make(
                        fragment.requireView(),
                        "You must select at least a category!",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // The full series list, hidden and shown entries alike, goes to
                    // saveCategories, and then a success snackbar is shown.
                    fragment.categoryViewModel.saveCategories(seriesList)
                    Snackbar.make(
                        fragment.requireView(),
                        "Saved Successfully!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            14 -> {
                val fragment = target as TvCategoryHideListFragment
                val tvList =
                    fragment.binding.tvCategoryList.baseAdapter?.list as List<CategoryItem>
                // Works like action 11, but shows every category in the TV list again.
                tvList.map {
                    it.isHidden = false
                    it
                }
                fragment.editCategoryAdapter.notifyDataSetChanged()
            }

            else -> (target as TvCategoryHideListFragment.DialogHolder).dialog.dismiss()
        }
    }
}
