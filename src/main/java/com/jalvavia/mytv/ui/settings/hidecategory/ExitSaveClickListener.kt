/*
 * The save is dispatched first, then the dialog closes. Leaving for the TV screen depends on the
 * adapter's list having selected categories.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.listeners.DispatchClickListener
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.formula.general.R

/**
 * The exit-save dialog's save (type 0, the movie hide list): saves the categories, closes the
 * dialog and leaves the settings for the TV screen.
 */
class ExitSaveClickListener(
    private val type: Int,
    private val fragment: MovieCategoryHideListFragment,
    private val callback: OnBackPressedCallback,
    private val dialog: MovieCategoryHideListFragment.ExitSaveDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DispatchClickListener(9, fragment).onClick(v)
        dialog.dialog.dismiss()
        // With no selected categories, the user stays on the hide list with the dialog closed.
        if (fragment.categoryViewModel.selectedCategories(fragment.editCategoryAdapter.list).isEmpty()) return
        // Disabled so this screen's back handler stops intercepting BACK once the user has left.
        callback.isEnabled = false
        fragment.navigate(R.id.action_settingsFragment_to_tvFragment)
    }
}
