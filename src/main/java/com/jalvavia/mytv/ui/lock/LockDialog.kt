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
         * FLAG_NOT_TOUCH_MODAL lets outside touches reach windows behind, FLAG_NOT_FOCUSABLE keeps
         * key focus off this window, and FLAG_KEEP_SCREEN_ON holds the screen awake while shown.
         */
        private const val DEFAULT_FLAGS =
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) or
                    (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE))
    }
}
