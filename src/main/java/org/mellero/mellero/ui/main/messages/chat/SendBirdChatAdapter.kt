/*
 * Wraps chat SDK messages with the current conversation before they reach the base chat adapter.
 */
package org.mellero.mellero.ui.main.messages.chat

import android.content.Context
import com.sendbird.android.BaseMessage

class SendBirdChatAdapter(
        context: Context,
        userId: String,
        isCounselor: Boolean
) : ChatAdapter<SendBirdChatUser, SendBirdChatMessage>(isCounselor, userId, context) {

    lateinit var convo: SendBirdChatConversation

    /**
     * convo must be set first, or the lateinit read throws. Recipient status goes on the last
     * message, or is -1 for an empty list.
     */
    fun postMessages(messages: List<BaseMessage>) {
        recipientStatusPosition = messages.size - 1
        refresh(messages.map {
            SendBirdChatMessage(it, convo)
        })
    }
}
