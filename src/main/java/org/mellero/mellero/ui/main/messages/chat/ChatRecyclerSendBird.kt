/*
 * Connects the generic ChatRecyclerHelper calls to the SendBird adapter. It casts the adapter,
 * conversation and messages to their SendBird types before handing them over, so callers must pass
 * only those types.
 */
package org.mellero.mellero.ui.main.messages.chat

import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.ChatRecyclerHelper
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus

class ChatRecyclerSendBird : ChatRecyclerHelper {
    override fun setConversation(adapter: ChatAdapter<*, *>, conversation: ChatConversation) {
        (adapter as SendBirdChatAdapter).convo = (conversation as SendBirdChatConversation)
    }

    /**
     * Each wrapper is unwrapped to its inner message before posting; a null entry fails the cast,
     * so the list must hold no nulls.
     */
    override fun setMessageList(adapter: ChatAdapter<*, *>, messages: List<ChatMessage?>) {
        (adapter as SendBirdChatAdapter).postMessages( messages.map { (it as SendBirdChatMessage).message })
    }

    override fun setMessageStatus(
        adapter: ChatAdapter<*, *>,
        recipientStatus: RecipientStatus
    ) {
        // No cast is needed here, because updateMessageStatus is available on the base adapter
        // type.
        adapter.updateMessageStatus(recipientStatus)
    }
}
