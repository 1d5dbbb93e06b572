/*
 * Fragment for hiding movie categories of the current profile. When its view is created it first
 * stores the server's movie categories. It then collects the profile's movie categories, and
 * CategoryListCollector builds editCategoryAdapter from them. The list reports the chosen row
 * through onSelectCategory into selectedPosition. A key listener and the select, save and cancel
 * buttons are wired with numbered listeners. showExitSaveDialog shows a save-or-cancel dialog and
 * passes the back-press callback to the save listener.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import logging.Logger
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.ExitSaveDialogBinding
import com.jalvavia.mytv.databinding.FragmentCategoryHideBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listeners.DispatchClickListener
import app.ui.adapter.EditCategoryAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import app.ui.listener.ActionClickListener
import app.ui.listener.SelectionClickListener

@AndroidEntryPoint
class MovieCategoryHideListFragment : BaseFragment<FragmentCategoryHideBinding>() {

    val categoryViewModel by viewModels<CategoryVM>()

    private val xstreamViewModel: XstreamViewModel by activityViewModels()

    /**
     * This stays -1 until onSelectCategory stores the first reported position.
     */
    private var selectedPosition: Int = -1
    /**
     * CategoryListCollector hands this lambda to the list's setup as onSelect.
     */
    val onSelectCategory = { position: Int ->
        if (Logger.count() > 0) {
            Logger.debug("Position $position", null)
        }
        selectedPosition = position
    }

    /**
     * Bundles the dialog with its binding, so each dialog button's listener receives both through
     * one object.
     */
    data class ExitSaveDialog(
        val binding: ExitSaveDialogBinding,
        val dialog: Dialog
    )

    override fun showExitSaveDialog(callback: OnBackPressedCallback) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val dialogBinding = ExitSaveDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val exitSaveDialog = ExitSaveDialog(
            binding = dialogBinding,
            dialog = dialog
        )
        dialog.apply {
            window?.setWindowAnimations(R.style.DialogAnimation)
            setContentView(dialogBinding.root)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        dialogBinding.apply {
            // Only the save listener receives the back-press callback; the cancel listener gets
            // just the dialog pair.
            btnSave.setOnClickListener(ExitSaveClickListener(0, this@MovieCategoryHideListFragment, callback, exitSaveDialog))
            btnCancel.setOnClickListener(SelectionClickListener(12, exitSaveDialog))
        }
        dialog.show()
    }

    /**
     * This is first assigned by CategoryListCollector when the category flow emits, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var editCategoryAdapter: EditCategoryAdapter

    override fun onCreateViewExtra() {
        // Both calls run in sequence in one coroutine, so getCategories is collected only after
        // saveServerCategories returns. The collect call then keeps the coroutine busy for as long
        // as the flow emits.
        fragmentScope.launch {
            val vm = this@MovieCategoryHideListFragment.categoryViewModel
            // The server's categories are stored first, so the list holds them before the movie
            // screen was ever opened.
            vm.saveServerCategories(
                xstreamViewModel.repository,
                json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!),
                CategoryType.MOVIE,
                "get_vod_categories"
            )
            // The current profile is stored as JSON in shared preferences
            vm.getCategories(
                json.decodeFromString<Profile>(
                    requireContext().sharedPrefs().getString("generalProfile", "")!!
                ).id.toString(),
                CategoryType.MOVIE,
                true
            ).collect(CategoryListCollector(this@MovieCategoryHideListFragment))
        }
        // These listeners are attached as soon as launch returns, without waiting for the
        // categories to load.
        binding!!.categoryList.setOnKeyListener(CategoryKeyListener(this, 0))
        binding!!.buttonSelect.setOnClickListener(
            SelectionClickListener(11, this)
        )
        binding!!.buttonSave.setOnClickListener(
            ActionClickListener(9, this)
        )
        binding!!.buttonCancel.setOnClickListener(
            DispatchClickListener(9, this)
        )
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
