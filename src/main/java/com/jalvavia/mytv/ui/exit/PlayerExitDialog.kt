/*
 * Wires the player's exit dialog. Exit dismisses the dialog and then pops the back stack of the
 * navigation controller found from the listener fragment.
 */
package com.jalvavia.mytv.ui.exit

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.listeners.DispatchClickListener
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.DialogExitBinding
import com.jalvavia.mytv.formula.general.R

/** Asks whether to leave the player: Exit goes back from [listener], the player; Cancel stays. */
class PlayerExitDialog : BaseDialogFragment<DialogExitBinding>(R.layout.dialog_exit) {

    var listener: Fragment? = null

    override fun onViewCreatedExtra() {
        binding.exitButton.setOnClickListener {
            // The dialog closes first; with no listener set, Exit only closes it.
            dismiss()
            listener?.let { NavHostFragment.findNavController(it).popBackStack() }
        }
        binding.cancelButton.setOnClickListener(DispatchClickListener(1, this))
        // Focus starts on Cancel here, unlike the app exit dialogs, which focus Exit.
        binding.cancelButton.requestFocus()
    }
}
