/*
 * Pushes a conversation, a message list that may hold nulls, or a recipient status into a
 * ChatAdapter of any type parameters.
 */
package org.mellero.mellero.ui.main.messages.shared

import org.mellero.mellero.ui.main.messages.chat.ChatAdapter

interface ChatRecyclerHelper {
    fun setConversation(
        adapter: ChatAdapter<*, *>,
        conversation: ChatConversation
    )

    fun setMessageList(
        adapter: ChatAdapter<*, *>,
        messages: List<ChatMessage?>
    )

    fun setMessageStatus(
        adapter: ChatAdapter<*, *>,
        recipientStatus: RecipientStatus
    )
}
