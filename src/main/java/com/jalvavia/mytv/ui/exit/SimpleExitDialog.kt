/*
 * Wires the simple exit dialog once its view exists. Exit finishes the host activity, Cancel's
 * click goes to a SelectionClickListener made with 0 and this dialog, and Exit holds the first
 * focus.
 */
package com.jalvavia.mytv.ui.exit

import app.ui.listener.SelectionClickListener
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.FragmentSimpleExitDialogBinding
import com.jalvavia.mytv.formula.general.R

/** Asks whether to leave the app: Exit closes it, Cancel closes the dialog. */
class SimpleExitDialog : BaseDialogFragment<FragmentSimpleExitDialogBinding>(R.layout.fragment_simple_exit_dialog) {
    override fun onViewCreatedExtra() {
        binding.exitButton.setOnClickListener { requireActivity().finish() }
        binding.cancelButton.setOnClickListener(SelectionClickListener(0, this))
        binding.exitButton.requestFocus()
    }
}
