/*
 * Attaches itself to an EditText when constructed and, after each edit, replaces the text with
 * InputValidator.validateUsername's result whenever the two differ.
 */
package org.mellero.mellero.feature.shared

import android.text.Editable
import android.widget.EditText
import io.intercom.android.sdk.utilities.SimpleTextWatcher
import org.mellero.mellero.util.text.InputValidator

class UserNameValidatorTextWatcher(
    private val usernameInput: EditText
) : SimpleTextWatcher() {

    /**
     * Class is responsible to avoid the user do not enter forbidden chars.
     * */

    init {
        usernameInput.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
        val currentString = s.toString()
        val validatedString = InputValidator.validateUsername(currentString)
        if (validatedString != currentString) {
            val selectionStart = usernameInput.selectionStart
            // Detaching around setText keeps the replacement from triggering afterTextChanged
            // again.
            usernameInput.removeTextChangedListener(this)
            usernameInput.setText(validatedString)
            usernameInput.addTextChangedListener(this)
            // The cursor stays where it was unless the new text is shorter; for example, a cursor
            // at 5 in new text of length 4 lands at 4.
            usernameInput
                .setSelection(if (selectionStart >= usernameInput.text.length) usernameInput.text.length else selectionStart)
        }
    }

}
