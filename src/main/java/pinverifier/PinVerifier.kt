/*
 * The typed text must equal the stored PIN exactly, so length and leading zeros count; when no PIN
 * is stored, the default applies.
 */
package pinverifier

import android.content.Context
import com.jalvavia.extension.sharedPreferences

/** The parental PIN, kept in the "pin" preference ("0000" until it is changed). */
class PinVerifier(private val context: Context) {
    fun verify(pin: String) = pin == sharedPreferences(context).getString(KEY, DEFAULT_PIN)

    companion object {
        const val KEY = "pin"
        const val DEFAULT_PIN = "0000"
    }
}
