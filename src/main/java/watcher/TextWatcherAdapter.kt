/*
 * Reduces TextWatcher to one callback that runs after each change with the whole text as a String,
 * or null if the Editable is null; the two earlier hooks do nothing.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher

/** Hands each change of a text field's text to [onTextChanged]. */
class TextWatcherAdapter(private val onTextChanged: (String?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onTextChanged(s?.toString())
}
