/*
 * Shows the series categories for the profile stored under "generalProfile" in shared preferences,
 * and lets the user pick one, save or leave. On view creation a coroutine decodes that profile,
 * stores the server's series categories, then collects the category flow for the profile's portal.
 * Each emission builds a fresh EditCategoryAdapter and wires it into the list. Picks from the list
 * only update selectedPosition. The Save button and the dialog's Save button both go through
 * saveChanges.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import app.ui.adapter.EditCategoryAdapter
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvavia.extension.jsonSerializer
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.databinding.ExitSaveDialogBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.ui.listener.SelectionClickListener
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class SeriesCategoryHideListFragment : Hilt_SeriesCategoryHideListFragment() {

    val categoryViewModel: CategoryVM by viewModels()
    private val xstreamViewModel: XstreamViewModel by activityViewModels()
    /**
     * Stays -1 until the list reports a selection through onSelectCategory.
     */
    private var selectedPosition = -1
    /**
     * Keeps the inflated binding together with its dialog so the click handlers can dismiss it.
     */
    data class ExitSaveDialog(
        val binding: ExitSaveDialogBinding,
        val dialog: Dialog,
    )
    /**
     * Reassigned on every flow emission, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editCategoryAdapter: EditCategoryAdapter

    override fun onCreateViewExtra() {
        coroutineScope.launch {
            val generalProfileJson = requireContext().sharedPreferences().getString(
                "generalProfile", ""
            )
            // Decoding throws inside the coroutine if the stored text is not a valid Profile.
            val profile = jsonSerializer.decodeFromString<Profile>(generalProfileJson!!)
            // The server's categories are stored first, so the list holds them before the series
            // screen was ever opened.
            categoryViewModel.saveServerCategories(xstreamViewModel.repository, profile, CategoryType.SERIES, "get_series_categories")
            // collect keeps running while the flow emits, so each new category list replaces the
            // adapter and repeats the list setup.
            categoryViewModel
                .getCategories("${profile.portalId}", CategoryType.SERIES, true)
                .collect { categories ->
                    editCategoryAdapter = EditCategoryAdapter(
                        context = requireContext(), items = categories
                    )
                    binding!!.categoryList.setAdapter(editCategoryAdapter)
                    // The profile is read again from preferences for the list setup
                    binding!!.categoryList.setup(
                        onSelected = onSelectCategory,
                        portalId = "${
                            jsonSerializer.decodeFromString<Profile>(
                                requireContext().sharedPreferences()
                                    .getString("generalProfile", "")!!
                            ).portalId
                        }"
                    )
                    // The same adapter instance is passed to setAdapter before setup and to
                    // setBaseAdapter after it.
                    binding!!.categoryList.setBaseAdapter(editCategoryAdapter)
                }
        }
        // These listeners are attached at once, without waiting for the coroutine, so the buttons
        // work before the first category list arrives.
        binding!!.categoryList.setOnKeyListener(CategoryKeyListener(this))
        binding!!.btnSave.setOnClickListener { saveChanges() }
        binding!!.btnExit.setOnClickListener {
            // Goes through the back-press dispatcher, so registered back callbacks run instead of
            // the screen closing directly.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.btnSelect.setOnClickListener { binding!!.categoryList.requestFocus() }
    }

    /**
     * Only records the position: choosing row 3 sets selectedPosition to 3, and the debug line is
     * written only when Logger.count() is positive.
     */
    private val onSelectCategory: (Int) -> Unit = { position ->
        if (Logger.count() > 0) {
            Logger.debug("Position $position", null)
        }
        selectedPosition = position
    }

    private fun saveChanges() {
        SelectionClickListener(13, this).onClick(null)
    }

    override fun showSaveDialog(onSave: OnBackPressedCallback) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val dialogBinding = ExitSaveDialogBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(dialogBinding.root)
        // Keeps the soft keyboard hidden while the dialog is up.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        val exitSaveDialog = ExitSaveDialog(dialogBinding, dialog)
        dialogBinding.btnSave.setOnClickListener {
            saveChanges()
            exitSaveDialog.dialog.dismiss()
        }
        // Cancel only dismisses, so unsaved changes stay unsaved.
        dialogBinding.btnCancel.setOnClickListener { exitSaveDialog.dialog.dismiss() }
        dialog.show()
    }
}
