package pindialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jalvavia.mytv.databinding.FragmentPinBinding
import com.jalvavia.mytv.formula.general.R
import pinverifier.PinVerifier

/** A shown PIN dialog and its input. */
class PinDialog(val dialog: Dialog, val binding: FragmentPinBinding)

fun showPinDialog(context: Context): PinDialog {
    val binding = DataBindingUtil.inflate<FragmentPinBinding>(LayoutInflater.from(context), R.layout.fragment_pin, null, false)
    val dialog = Dialog(context, R.style.DialogTheme)
    dialog.setContentView(binding.root)
    dialog.show()
    binding.pinInput.requestFocus()
    return PinDialog(dialog, binding)
}

/** Once the typed PIN is right, closes the dialog and runs [onSuccess] with [position]. */
class PinTextWatcher(
    private val pinDialog: PinDialog,
    private val verifier: PinVerifier,
    private val onSuccess: (Int) -> Unit,
    private val position: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (verifier.verify(s.toString())) {
            pinDialog.dialog.dismiss()
            onSuccess(position)
        }
    }
}
