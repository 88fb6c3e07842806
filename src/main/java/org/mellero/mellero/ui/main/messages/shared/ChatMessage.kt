/*
 * A single chat message: its content, type, sender, owning conversation, receipt time and
 * recipient status, plus asynchronous deletion reported through a Result callback.
 */
package org.mellero.mellero.ui.main.messages.shared

import org.mellero.mellero.ui.main.messages.Result

interface ChatMessage {
    fun delete(messageDeleted: (cb: Result<Unit>) -> Unit)
    val isSystemMessage: Boolean
    val isSpecialMessage: Boolean

    val receivedAt: Long
    val data: String
    val messageType: String
    val conversationId: String
    val id: String
    val conversationType: ChatConversation.ChatType
    val sender: ChatUser
    val senderId: String
    var messageStatus: RecipientStatus
}
