/*
 * Callback contract through which each received chat message is handed to a listener.
 */
package org.mellero.mellero.chat

import org.mellero.mellero.ui.main.messages.chat.IncomingMessage

interface NewMessageListener {
    fun onMessageReceived(message: IncomingMessage)
}
