/*
 * Wraps a SendBird message and the conversation it belongs to as a ChatMessage, reading id, text,
 * custom type, sender and timestamp once at construction. Deleting goes through the conversation's
 * channel, and the outcome comes back through the callback as a Result.
 */
package org.mellero.mellero.ui.main.messages.chat

import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.SendBirdCustomTypes
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus

/**
 * An implementation of the [ChatMessage] interface for SendBird.
 * This class encapsulates the messages to the underlying service used here.
 *
 * @param message The SendBird message object to be wrapped within this class.
 * @param conversation The SendBird conversation object of which this [message] is part of.
 */
data class SendBirdChatMessage(val message: BaseMessage, private val conversation: SendBirdChatConversation) :
    ChatMessage {

    override val id = message.messageId.toString()
    /**
     * Only user messages carry text; any other message type yields an empty string.
     */
    override val data = (message as? UserMessage)?.message ?: ""
    override val messageType = if (message.customType.isNotEmpty()) message.customType else ""
    /**
     * Every new wrapper starts as DELIVERED; it is a var so callers can update the status later.
     */
    override var messageStatus: RecipientStatus = RecipientStatus.DELIVERED

    override val conversationType: ChatConversation.ChatType = conversation.type
    override val conversationId: String = conversation.id

    /**
     * Falls back to "0" when the message is not a user message or has no sender.
     */
    override val senderId = (message as? UserMessage)?.sender?.userId ?: "0"
    override val sender = if ((message as? UserMessage)?.sender != null) {
        SendBirdChatUser((message as UserMessage).sender)
    } else {
        // Without a sender, the first participant stands in; first() throws if the participant
        // list is empty.
        conversation.participants.first()
    }

    override val receivedAt: Long = message.createdAt

    /**
     * Recomputed from messageType on every access.
     */
    override val isSpecialMessage get() = messageType in SendBirdCustomTypes.specialMessages

    override val isSystemMessage get() = messageType in SendBirdCustomTypes.systemMessages

    override fun delete(messageDeleted: (Result<Unit>) -> Unit) {
        conversation.channel.deleteMessage(message) { e ->
            if (e == null) {
                messageDeleted(Result.Success(Unit))
            } else {
                messageDeleted(
                    Result.Error(
                        when (e.code) {
                            // These two error codes map to the manager's exceptions; any other
                            // error is passed on unchanged.
                            800101 -> SendBirdChatManager.SendbirdChatException.ConnectionError()
                            800170 -> SendBirdChatManager.SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                    )
                )
            }
        }
    }
}
