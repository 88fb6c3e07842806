/*
 * Adapts a SendBird group channel to the app's ChatConversation interface, reading titles,
 * participants, hidden state and the last message from the channel and the current user's id. Hide
 * and unhide come in two forms: one hides the channel for this user only, the other rewrites the
 * channel's custom type, which every member sees. Each form reports to a callback as a Result and
 * maps two SendBird error codes to app exceptions. Archive and unarchive nest the freeze call
 * inside the hide callback, so freezing starts only after hide answers.
 */
package org.mellero.mellero.ui.main.messages.chat

import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import com.sendbird.android.User

import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager.SendbirdChatException
import org.mellero.mellero.ui.main.messages.shared.ChatColor
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatConversation.ChatType
import org.mellero.mellero.ui.main.messages.shared.ChatUser

data class SendBirdChatConversation(
    val channel: GroupChannel,
    private val currentUserId: String) :

    ChatConversation {

    /**
     * Computed once at construction from the channel's member nicknames, so it does not follow
     * later changes to the membership.
     */
    override var subTitle: String = getFormattedParticipantsName()

    /**
     * Null when the channel has no last message; otherwise the message is wrapped together with
     * this conversation.
     */
    override var lastMessage: SendBirdChatMessage? = channel.lastMessage?.let { sentMessage ->
        SendBirdChatMessage(sentMessage, this)
    }

    /**
     * The empty setter drops every assignment, so the color stays ChatColor(0).
     */
    override var color: ChatColor = ChatColor(0)
        set(value) {}

    /**
     * A snapshot taken at construction, with each member cast to User.
     */
    override val participants: List<SendBirdChatUser> = channel.members.map { sendbirdMember ->
        SendBirdChatUser(sendbirdMember as User)
    }

    override val groupTitle: String
        get() {
            // A name of spaces only counts as blank, so it falls back to the sorted member names,
            // for example "Ada, Zoe, You".
            return if (channel.name.trim().isNotBlank()) {
                channel.name
            } else {
                getFormattedParticipantsName()
            }
        }

    override val type: ChatType
        get() = channel.customType.toChatType()

    override val isHidden: Boolean
        get() = channel.isHidden

    override val isGroupConversation: Boolean
        get() = type == ChatType.GROUP

    override val id: String
        get() = channel.url

    override val image: String
        get() = channel.coverUrl

    /**
     * Compares the raw custom type string, which is separate from the ChatType mapping used by
     * type.
     */
    override val isCounselorConversation: Boolean
        get() = this.channel.customType == "counseling_conversation"

    /**
     * Returns false when there is no last message, because null never equals the non-null
     * currentUserId.
     */
    override fun isLastMessageSendByCurrentUser(): Boolean =
        lastMessage?.senderId == currentUserId

    override fun otherParticipants(): List<SendBirdChatUser> {
        // Filters on SendBird's current user rather than the currentUserId passed in.
        return participants.filter { it.id != SendBird.getCurrentUser().userId }
    }

    override fun unreadMessageCount(): Int {
        return channel.unreadMessageCount
    }

    /**
     * Reads the same flag as isHidden, so archived and hidden are one state here.
     */
    override val isArchived: Boolean
        get() = channel.isHidden


    override val title: String?
        get() = if (isGroupConversation) {
            groupTitle
        } else {
            // For non-group chats the raw channel name is returned, even when it is blank.
            channel.name
        }

    override fun hideMySide(callback: (Result<Unit>) -> Unit) {

        // Hides the channel for this user only; the handler receives null on success.
        channel.hide(false, false) {
            if (it == null) {
                callback(Result.Success(Unit))
            } else {
                // Map known SendBird error codes to app exceptions
                val chatException = when (it.code) {
                    // Only these two codes are mapped; any other code passes the SendBird
                    // exception through unchanged.
                    800101 -> SendbirdChatException.ConnectionError()
                    800170 -> SendbirdChatException.QueryInProgress()
                    else -> it
                }

                callback(Result.Error(chatException))
            }
        }
    }

    override fun unhideMySide(callback: (Result<Unit>) -> Unit) {
        channel.unhide {
            if (it == null) {
                callback(Result.Success(Unit))
            } else {
                val chatException = when (it.code) {
                    800101 -> SendbirdChatException.ConnectionError()
                    800170 -> SendbirdChatException.QueryInProgress()
                    else -> it
                }

                callback(Result.Error(chatException))
            }
        }
    }

    override fun hideBothSides(callback: (Result<Unit>) -> Unit) {
        // Changes the channel's shared custom type, so the change applies to all members, not just
        // this user.
        channel.updateChannel(GroupChannelParams().apply {
            customType = "buddy_conversation_hidden"
        }) { conversation, error ->
            if (error == null) {
                callback(Result.Success(Unit))
            } else {
                val chatException = when (error.code) {
                    800101 -> SendbirdChatException.ConnectionError()
                    800170 -> SendbirdChatException.QueryInProgress()
                    else -> error
                }

                callback(Result.Error(chatException))
            }
        }
    }

    override fun unhideBothSides(callback: (Result<Unit>) -> Unit) {
        channel.updateChannel(GroupChannelParams().apply {
            customType = "buddy_conversation"
        }) { conversation, error ->
            if (error == null) {
                callback(Result.Success(Unit))
            } else {
                val chatException = when (error.code) {
                    800101 -> SendbirdChatException.ConnectionError()
                    800170 -> SendbirdChatException.QueryInProgress()
                    else -> error
                }

                callback(Result.Error(chatException))
            }
        }
    }

    override fun archiveAndFreezeConversation() {
        channel.hide(false, false) {
            // The freeze outcome is not reported, and the method gives its caller no result.
            channel.freeze {

            }
        }
    }

    override fun unArchiveAndUnFreezeConversation() {
        channel.unhide() {
            channel.unfreeze() {

            }
        }

    }

    private fun getOtherMemberNames(): List<String> {
        val list = arrayListOf<String>()
        for (member in channel.members) {
            // Members are matched by user id, so only the current user is left out of the list.
            if (member.userId != SendBird.getCurrentUser().userId) {
                list.add(member.nickname)
            }
        }
        return list
    }

    private fun getFormattedParticipantsName(): String {
        val otherParticipants = getOtherMemberNames().sorted()
        // joinToString uses ", " by default. For example, Zoe and Ada become "Ada, Zoe, You", and
        // no other members gives just "You".
        return otherParticipants.joinToString { it } +
                if (otherParticipants.isNotEmpty()) ", You" else "You"
    }

    /**
     * The call has no effect, and the participants stay as they are.
     */
    override fun removeParticipants(vararg chatUser: ChatUser) {
        // NO SUPPORT. do nothing
    }
}
