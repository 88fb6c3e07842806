/*
 * Accepts only SendBirdChatMessage instances. It wraps the message's data as the text and the
 * sender id as the clipboard prefix.
 */
package org.mellero.mellero.ui.main.messages.chat.messagetypes

import org.mellero.mellero.ui.main.messages.chat.SendBirdChatMessage
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

class SendBirdTextCellFactory : BaseTextCellFactory() {

    override fun parseContent(message: ChatMessage): TextInfo {
        val uri = message.data
        return TextInfo(uri, message.senderId)
    }

    override fun isType(message: ChatMessage): Boolean {
        return message is SendBirdChatMessage
    }
}
