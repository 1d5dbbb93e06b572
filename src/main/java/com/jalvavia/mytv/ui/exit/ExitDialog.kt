/*
 * Wires the exit dialog's buttons once its view exists and puts the first focus on Exit, so the
 * remote's select key confirms at once. Exit finishes the host activity rather than popping a
 * screen.
 */
package com.jalvavia.mytv.ui.exit

import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.DialogExitBinding
import com.jalvavia.mytv.formula.general.R

/** The TV screen's exit question: Exit closes the app, Cancel closes the dialog. */
class ExitDialog : BaseDialogFragment<DialogExitBinding>(R.layout.dialog_exit) {
    override fun onViewCreatedExtra() {
        binding.exitButton.setOnClickListener { requireActivity().finish() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.exitButton.requestFocus()
    }
}
