/*
 * Turns a view click into one of thirteen behaviours, picked by an integer action code fixed at
 * construction and applied to an untyped target. Each branch casts target to the type that code
 * expects, so a code paired with the wrong target fails with a ClassCastException only when the
 * view is clicked. Codes 0 to 11 cover closing a player exit dialog, login and profile navigation,
 * player subtitle and settings panels, restarting a series at its last watched episode, and
 * showing or bulk-hiding category lists. Any other code sends the EPG action to an
 * InfoBarActionHandler.
 */
package app.ui.listener

import android.view.View
import androidx.core.os.bundleOf
import com.jalvavia.tvmanager.data.Category as CategoryItem
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.login.BaseLoginFragment
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.series.SeriesFragment
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment
import com.jalvavia.mytv.ui.settings.SettingsFragment
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment
import com.jalvavia.mytv.ui.tv.category.AddCategoryFragment
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import infobar.InfoBarActionHandler

/**
 * action selects the branch in onClick, and target must be of the type that branch casts to.
 * JvmField exposes both to Java as plain fields.
 */
class ActionClickListener(@JvmField val action: Int, @JvmField val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val exitDialog = target as PlayerExitDialog
                // Closes the underlying dialog when there is one, then calls dismiss on the target
                // itself.
                exitDialog.dialog?.dismiss()
                exitDialog.dismiss()
            }

            1 -> {
                (target as BaseLoginFragment<*>).doLogin()
                // The cast above smart-casts target, so navigate runs on the same login fragment
                // after doLogin returns.
                target.navigate(0)
            }

            2 -> {
                (target as BaseChoiceFragment).saveSelectedProfile()
                // Uses the fragment's own layout resource id as the navigation id, and only after
                // the chosen profile is saved.
                target.navigate(target.getLayoutResId())
            }

            3 -> BaseMoviePlayerFragment.initSubtitles(target as BaseMoviePlayerFragment)
            4 -> MovieAndroidPlayerFragment.openSettings(target as MovieAndroidPlayerFragment)
            5 -> {
                (target as SeriesFragment).navigate(R.id.action_seriesFragment_to_seriesSearchFragment)
            }

            6 -> {
                val fragment = target as SeriesInfoFragment
                // Restart the last watched episode from the beginning
                val history = fragment.seriesVM.continueWatchHistory.value?.let {
                    // Copies the entry with both trailing Long values reset to 0L, keeping the
                    // series, season and episode ids and the profile.
                    SeriesWatchHistory(
                            it.seriesId,
                            it.seriesTitle,
                            it.seriesImage,
                            it.seasonId,
                            it.episodeId,
                            0L,
                            0L, it.profileId
                    )
                } ?: return
                // With nothing of the series watched there is nothing to restart: the screen
                // stays as it is.
                fragment.seriesVM.updateWatchHistory(history)
                // The reset entry is written back into the observed value as well as passed to
                // updateWatchHistory, so observers get it before navigation.
                fragment.seriesVM.continueWatchHistory.value = history
                // The poster goes to the next destination in the arguments bundle under the key
                // poster.
                val extras = bundleOf(
                    "poster" to fragment.poster
                )

                fragment.navigate(fragment.navActionId, extras)
            }

            7 -> SeriesAndroidPlayerFragment.openSettings(target as SeriesAndroidPlayerFragment)
            8 -> {
                val settings = target as SettingsFragment
                // Replaces the settings frame's content with a new movie category hide list.
                // commit schedules the swap, and no back stack entry is added.
                settings.requireActivity().supportFragmentManager.beginTransaction().apply {
                    replace(R.id.settings_frame_layout, MovieCategoryHideListFragment())
                }.commit()
            }

            9 -> {
                val fragment = target as MovieCategoryHideListFragment
                val moviesList =
                    fragment.binding.movieCategoryList.baseAdapter?.list as List<CategoryItem>
                // map is called only for its side effect: it sets isHidden to true on every
                // category object in place, and the list it returns is dropped.
                moviesList.map {
                    it.isHidden = true
                    it
                }
                // No changed positions are reported, so the whole editCategoryAdapter is refreshed
                // to show the new flags.
                fragment.editCategoryAdapter.notifyDataSetChanged()
            }

            10 -> {
                val fragment = target as TvCategoryHideListFragment
                val tvList = fragment.binding.tvCategoryList.baseAdapter?.list as List<CategoryItem>
                // Works like action 9, but hides every category in the TV list instead.
                tvList.map {
                    it.isHidden = true
                    it
                }
                fragment.editCategoryAdapter.notifyDataSetChanged()
            }

            11 -> AddCategoryFragment.onAddBtnClick(target as AddCategoryFragment)
            else -> (target as InfoBarActionHandler).onAction(ModernInfobarAction.EPG)
        }
    }
}
