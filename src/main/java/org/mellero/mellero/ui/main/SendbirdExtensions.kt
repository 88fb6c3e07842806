/*
 * Turns a SendBird completion error into a Result for a callback, mapping two known codes to the
 * app's chat exceptions, and formats an Int colour as a six-digit hex string.
 */
package org.mellero.mellero.ui.main

import com.sendbird.android.SendBirdException
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager

/**
 * success runs only when the receiver is null; any unmapped code passes the original
 * SendBirdException through unchanged.
 */
fun <T> SendBirdException?.tryOrFail(callback: (Result<T>) -> Unit, success: () -> T) {
    if (this == null) {
        callback(Result.Success(success.invoke()))
    } else {
        // Map known SendBird error codes to app-specific chat exceptions
        callback(Result.Error(
            when(this.code) {
                800101 -> SendBirdChatManager.SendbirdChatException.ConnectionError()
                800170 -> SendBirdChatManager.SendbirdChatException.QueryInProgress()
                else -> this
            }
        ))
    }
}

/**
 * The alpha byte is masked off, so an ARGB value of 0xFF112233 gives "#112233".
 */
fun Int.toColor(): String {
    // Convert to Hexadecimal
    return String.format("#%06X", 0xFFFFFF and this)
}
