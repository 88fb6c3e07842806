/*
 * Describes a chat conversation as the UI sees it: identity, participants, type, colour and last
 * message, plus operations to hide, archive and freeze it. Hiding reports its outcome
 * asynchronously through Result callbacks. Default members derive the display title from the
 * participants, build a one-line last-message preview, and map a channel custom type to a
 * ChatType.
 */
package org.mellero.mellero.ui.main.messages.shared

import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatMessage

interface ChatConversation {
    enum class ChatType { ONE, GROUP, COUNSELOR }
    var subTitle: String
    var color: ChatColor
    val id: String
    var lastMessage: SendBirdChatMessage?
    val image: String
    val groupTitle: String
    val participants: List<ChatUser>
    val type: ChatType
    fun otherParticipants(): List<ChatUser>
    /**
     * A one-to-one chat takes the first other participant's name, or an empty string if it is
     * unset. A group joins every entry of participants, not only the other ones, with each
     * followed by ", ", e.g. "Ann, Bob, ".
     */
    val title: String? get() {
        var conversationTitle = ""
        if (!isGroupConversation) {
            val otherUser = otherParticipants()[0]
            conversationTitle = otherUser.displayName.orEmpty()
        } else {
            participants.forEach { user ->
                conversationTitle += "${user.displayName}, "
            }
        }
        return conversationTitle
    }

    /**
     * Empty when there is no last message, the bare data for a special message, and otherwise
     * "sender: data", e.g. "Ann: hi".
     */
    fun refactorLastMessage(): String {
        return if (lastMessage == null) {
            ""
        } else if (lastMessage?.isSpecialMessage == true) {
            lastMessage?.data ?: ""
        } else {
            "${lastMessage?.sender?.displayName}: ${lastMessage?.data}"
        }
    }

    /**
     * Maps a channel custom type to a [ChatType]; a buddy conversation is a group one
     * unless its channel is distinct.
     */
    fun String.toChatType(): ChatType {
        // The cast runs only for buddy conversations, so those must come from a
        // SendBirdChatConversation.
        return when (this) {
            "counseling_conversation" -> ChatType.COUNSELOR
            "buddy_conversation" -> if (!(this@ChatConversation as SendBirdChatConversation).channel.isDistinct) ChatType.GROUP else ChatType.ONE
            else -> ChatType.ONE
        }
    }


    fun removeParticipants(vararg chatUser: ChatUser)

    fun hideMySide(callback: (cb: Result<Unit>) -> Unit)

    fun hideBothSides(callback: (cb: Result<Unit>) -> Unit)
    fun isLastMessageSendByCurrentUser(): Boolean

    val isGroupConversation: Boolean

    val isCounselorConversation: Boolean

    val isHidden: Boolean

    /**
     * How many messages in the conversation were not read yet.
     */
    fun unreadMessageCount(): Int
    fun archiveAndFreezeConversation()
    fun unArchiveAndUnFreezeConversation()
    fun unhideBothSides(callback: (cb: Result<Unit>) -> Unit)
    fun unhideMySide(callback: (cb: Result<Unit>) -> Unit)
    val isArchived: Boolean
}
