package com.jalvavia.mytv.ui.lock

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.jalvavia.mytv.formula.general.R
import keyhandling.KeyBlocker

class LockDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.setContentView(R.layout.fragment_lock_dialog)
        // The dialog cannot be dismissed by back or an outside tap, only from code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(KeyBlocker())
        dialog.window?.addFlags(DEFAULT_FLAGS)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * FLAG_KEEP_SCREEN_ON holds the screen awake while shown. The window stays touch modal and
         * focusable, so touches and keys come to the dialog and its key blocker, not to the
         * windows behind.
         */
        private const val DEFAULT_FLAGS =
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
