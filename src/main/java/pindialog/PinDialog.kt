/*
 * showPinDialog inflates the PIN layout, shows it in a DialogTheme dialog, focuses the input and
 * returns both. PinTextWatcher is built over that PinDialog. Whenever TextWatcherAdapter hands it
 * the text, it checks the text with PinVerifier; on a match it closes the dialog and passes the
 * position given at creation to onSuccess.
 */
package pindialog

import android.app.Dialog
import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jalvavia.mytv.databinding.FragmentPinBinding
import com.jalvavia.mytv.formula.general.R
import pinverifier.PinVerifier
import watcher.TextWatcherAdapter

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
    pinDialog: PinDialog,
    verifier: PinVerifier,
    onSuccess: (Int) -> Unit,
    position: Int,
) : TextWatcher by TextWatcherAdapter({
    if (verifier.verify(it.toString())) {
        pinDialog.dialog.dismiss()
        onSuccess(position)
    }
})
