/*
 * Loads the stored profile's TV categories from a Flow into an EditCategoryAdapter on the
 * SmartListView, and CategoryKeyListener flips their hidden flags. Every emission rebuilds the
 * adapter and repeats the list setup. The favourite channels are read once, before collecting
 * starts.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.EditCategoryAdapter
import app.ui.listener.SelectionClickListener
import app.ui.listeners.DispatchClickListener
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.ExitSaveDialogBinding
import com.jalvavia.mytv.databinding.FragmentTvCategoryHideListBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import kotlinx.coroutines.launch

/** The TV category hide list: OK shows or hides a category, BACK offers to save the changes. */
class TvCategoryHideListFragment : BaseFragment<FragmentTvCategoryHideListBinding>(R.layout.fragment_tv_category_hide_list) {

    val categoryViewModel: CategoryVM by viewModels()

    /**
     * Set only when the first category emission arrives, so reading it earlier throws.
     */
    lateinit var editCategoryAdapter: EditCategoryAdapter

    /** The profile's favourite channels. */
    var selectedItems: List<Channel> = emptyList()

    class DialogHolder(val dialog: Dialog)

    override fun onCreateViewExtra() {
        val profile = json.decodeFromString<Profile>(requireContext().sharedPrefs().getString("generalProfile", "")!!)
        viewLifecycleOwner.lifecycleScope.launch {
            // Loaded before collecting starts, so it is ready when the first categories show.
            selectedItems = categoryViewModel.db.channelDao.getChannels(profile.id).filter { it.isFavorite == true }
            categoryViewModel.getCategories(profile.id, CategoryType.TV, true).collect { categories ->
                editCategoryAdapter = EditCategoryAdapter(requireContext(), categories)
                binding.tvCategoryList.adapter = editCategoryAdapter
                binding.tvCategoryList.setBaseAdapter(editCategoryAdapter)
                binding.tvCategoryList.setup(onSelect = {}, profileId = profile.id)
            }
        }
        // Set once, outside the collector, so it serves whichever adapter is current.
        // CategoryKeyListener casts that adapter to BaseAdapter.
        binding.tvCategoryList.setOnKeyListener(CategoryKeyListener(this))
    }

    override fun showExitSaveDialog(callback: OnBackPressedCallback) {
        // A new dialog is built on every BACK press.
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val dialogBinding = ExitSaveDialogBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogBinding.root)
        // Save dispatches through DispatchClickListener with code 12, then closes the dialog and
        // leaves the user on this screen.
        dialogBinding.btnSave.setOnClickListener {
            DispatchClickListener(12, this).onClick(it)
            dialog.dismiss()
        }
        // Cancel goes through SelectionClickListener with code 15, which receives the dialog by
        // way of DialogHolder.
        dialogBinding.btnCancel.setOnClickListener(SelectionClickListener(15, DialogHolder(dialog)))
        dialog.show()
    }
}
