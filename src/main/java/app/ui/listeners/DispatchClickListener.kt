/*
 * Routes a view click to a screen-specific action chosen by an integer code fixed at construction.
 * The target is cast to the concrete type for that code, so a code paired with the wrong target
 * fails with a cast error at click time. Codes 0 to 12 have their own branches. Every other code
 * marks a favorite through an InfoBarActionHandler.
 */
package app.ui.listeners

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.C
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.extension.json
import com.jalvavia.extension.navigateTo
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.login.FormulaXtreamLoginFragment
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment
import com.jalvavia.mytv.ui.movie.info.BaseMovieInfoFragment
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment
import com.jalvavia.mytv.ui.settings.SettingsFragment
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.Profile
import infobar.InfoBarActionHandler
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class DispatchClickListener(private val action: Int,private val target:Any): View.OnClickListener{
    override fun onClick(view: View?) {
        when (action){
            0->(target as ClickActionTarget).performClick()
            1->(target as PlayerExitDialog).dismiss()
            2->(target as FormulaXtreamLoginFragment).apply {
                // Only username and password are replaced through copy. The other stored profile
                // fields are kept and written back under the same key before navigating.
                val profile= json.decodeFromString<Profile>(
                    requireContext().sharedPrefs().getString("generalProfile","")!!
                )
                val login=profile.copy(
                    username = binding.usernameField.text.toString(),
                    password = binding.passwordField.text.toString()
                )
                requireContext().sharedPrefs().edit()
                    .putString("generalProfile",json.encodeToString(login))
                    .apply()
                navigateTo(
                    R.id.action_formulaXtreamLoginFragment_to_loadingFragment
                )
            }
            3->(target as BaseChoiceFragment).apply {
                // The profile is saved first, then also handed to the navigation call in the
                // bundle.
                saveSelectedProfile()
                navigateTo(0,bundleOf("selectedProfile" to selectedProfile))
            }
            4->(target as BaseMovieInfoFragment).let { it.navigateTo(it.getActionCode()) }
            5->(target as SeriesInfoFragment).let {
                it.navigateTo(
                    R.id.action_seriesInfoFragment_to_seasonFragment
                )
            }
            6->(target as BaseSeriesPlayerFragment).let {
                // Building on the current parameters disables only text tracks and keeps the rest
                // of the track selection. A missing player throws at either use of the non-null
                // assertion.
                it.getPlayerViewModel().player!!.setTrackSelectionParameters(
                    it.getPlayerViewModel().player!!.trackSelectionParameters
                        .buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                        .build())
            }
            7->(target as SeriesAndroidPlayerFragment).onPlayerExit()
            8->(target as SettingsFragment).let {
                // The settings frame's content is replaced by the series hide list; commit
                // schedules the change rather than running it immediately.
                val transaction=it.requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.settings_frame_layout,
                    SeriesCategoryHideListFragment()
                )
                transaction.commit()
            }
            9->(target as MovieCategoryHideListFragment).apply {
                // A null adapter makes this cast throw. Saving happens only when at least one
                // category id is selected.
                val list=binding.categoryHideRecyclerview.baseAdapter?.items as List<Category>
                if(categoryViewModel.selectedCategoryIds(list).isEmpty())
                    Snackbar.make(requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                else {
                    categoryViewModel.saveCategories(list)
                    Snackbar.make(requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                }
            }
            10->(target as SeriesCategoryHideListFragment).apply {
                val list=binding.editCategoryRecyclerview.baseAdapter?.items as List<Category>
                // Every item is marked visible and the whole list is redrawn. Nothing is saved
                // here.
                list.forEach {
                    it.isHidden=false
                }
                editCategoryAdapter.notifyDataSetChanged()
            }
            11->(target as SeriesCategoryHideListFragment.ExitSaveDialog).dialog.dismiss()
            12->(target as TvCategoryHideListFragment).apply {
                val list=binding.editCategoryRecyclerview.baseAdapter?.items as List<Category>
                val selectedIds=categoryViewModel.selectedCategoryIds(list)
                // custom categories have ids that are not positive numbers
                val hasRegularCategory=selectedIds.any{ (it.toIntOrNull() ?: 0)>0 }
                // The checks run in order: no selection, only custom ids, then a first id of "-2"
                // with no selectedItems, which the message links to favorites. Saving happens only
                // when all three pass.
                if(selectedIds.isEmpty())
                    Snackbar.make(requireView(),"You must select at least a category!", Snackbar.LENGTH_LONG)
                        .show()
                else if(!hasRegularCategory)
                    Snackbar.make(requireView(),"You can't select only custom categories!", Snackbar.LENGTH_LONG)
                        .show()
                else if(selectedIds[0]=="-2" && selectedItems.isEmpty())
                    Snackbar.make(requireView(),"There is no channels in Favorite categories", Snackbar.LENGTH_LONG)
                        .show()
                else{
                    categoryViewModel.saveCategories(list)
                    Snackbar.make(requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                }
            }
            else-> (target as InfoBarActionHandler).onAction(ModernInfobarAction.FAVORITE)
        }
    }

}
