/*
 * Checks the entered PIN when OK is clicked. The format is checked first, then the confirmation.
 * Only a valid, matching PIN is written to shared preferences under PinVerifier.KEY, passed to the
 * caller's callback and followed by closing the dialog.
 */
package com.jalvavia.mytv.ui.appsettings.pin

import android.widget.Button
import android.widget.EditText
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.DialogChangePinBinding
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.formula.general.R
import pinverifier.PinVerifier

/**
 * Asks for a new four-digit PIN twice; when both match it stores it as the parental PIN, hands it
 * to [onPinEntered] and closes, else it says what is wrong.
 */
class ChangePinDialogFragment : BaseDialogFragment<DialogChangePinBinding>(R.layout.dialog_change_pin) {

    var onPinEntered: ((String) -> Unit)? = null

    override fun onViewCreatedExtra() {
        val pin = binding.root.findViewById<EditText>(R.id.pin_input)
        val confirm = binding.root.findViewById<EditText>(R.id.pin_confirm_input)
        binding.root.findViewById<Button>(R.id.btn_pin_ok).setOnClickListener {
            val newPin = pin.text.toString()
            when {
                // matches needs the whole text to be exactly four digits, so 123 and 12345 both
                // fail. The confirmation is compared only once the format passes, and each failure
                // marks just the field at fault.
                !newPin.matches(Regex("\\d{4}")) -> pin.error = getString(R.string.pin_four_digits)
                newPin != confirm.text.toString() -> confirm.error = getString(R.string.pin_mismatch)
                else -> {
                    // The PIN is stored before the callback runs, so a callback that reads the
                    // preference back sees the new value.
                    sharedPreferences(requireContext()).edit().putString(PinVerifier.KEY, newPin).apply()
                    onPinEntered?.invoke(newPin)
                    dismiss()
                }
            }
        }
    }
}
