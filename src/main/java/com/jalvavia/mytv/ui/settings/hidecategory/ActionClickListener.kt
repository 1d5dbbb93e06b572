/*
 * Runs one of three click actions picked by the integer type: saving the chosen series categories
 * and returning to the TV screen, or opening channel details from a modern or saga TV screen. Each
 * branch casts subject, owner and dialog to its own types, so a caller that passes other types
 * gets a ClassCastException.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.Channel
import model.ChannelEpgItem

/**
 * Click handler shared by several screens; [type] selects which action runs
 * and how [subject], [owner] and [dialog] are interpreted.
 */
class ActionClickListener(
    @JvmField val type: Int,
    @JvmField val subject: Any,
    @JvmField val owner: Any,
    @JvmField val dialog: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = subject as SeriesCategoryHideListFragment
                val callback = owner as OnBackPressedCallback
                val exitSaveDialog = dialog as SeriesCategoryHideListFragment.ExitSaveDialog
                val list =
                    fragment.binding.categoryList.baseAdapter?.items as List<Category>
                // Saves only when the view model finds at least one selected category among the
                // adapter's items. Otherwise a snackbar warns the user and nothing is saved.
                if (fragment.categoryViewModel.selectedCategories(list).isEmpty()) {
                    Snackbar.make(fragment.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                } else {
                    fragment.categoryViewModel.saveCategories(list)
                    Snackbar.make(fragment.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                    // Disabling the back callback before navigating means it no longer intercepts
                    // back presses.
                    callback.isEnabled = false
                    fragment.navigate(R.id.action_settingsFragment_to_tvFragment)
                }
                // Runs on both paths, so an empty selection also closes the exit-save dialog.
                exitSaveDialog.dialog.dismiss()
            }
            1 -> {
                val channel = subject as Channel
                val fragment = owner as BaseModernTvFragment
                val channelDialog = dialog as Dialog
                val bundle = Bundle()
                bundle.putParcelable("channel", channel)
                fragment.navigate(fragment.getChannelDetailTarget(), bundle)
                // The dialog is hidden here rather than dismissed, unlike in the first branch.
                channelDialog.hide()
            }
            else -> {
                // Any type other than 0 or 1 lands here and passes the item's channel, not the
                // item itself.
                val item = subject as ChannelEpgItem
                val fragment = owner as BaseSagaTvFragment
                val channelDialog = dialog as Dialog
                val bundle = Bundle()
                bundle.putParcelable("channel", item.channel)
                fragment.navigate(fragment.channelAction().actionId, bundle)
                channelDialog.hide()
            }
        }
    }
}
