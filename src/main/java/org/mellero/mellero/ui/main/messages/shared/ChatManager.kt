/*
 * Declares the messaging back end that the UI talks to. It covers setup through initialize with a
 * user id and token, user info updates, and finding, creating, hiding and extending conversations.
 * It also covers loading and sending messages and registering new-message listeners. Every
 * operation reports asynchronously through a callback that takes a Result. authenticatedUser and
 * the pending action are shared state: checkAuth either runs an action with the given user, or
 * parks it in action and fires onReauthenticateListener.
 */
package org.mellero.mellero.ui.main.messages.shared

import org.mellero.mellero.chat.NewMessageListener
import org.mellero.mellero.ui.main.messages.Result

/**
 * Connects the app to the messaging service.
 */
interface ChatManager {
    fun updateCurrentUserInfo(
        chatUserInfo: ChatUserInfo,
        callback: (cb: Result<*>) -> Unit
    )

    fun initialize(
        userId: String,
        token: String,
        chatUserInfo: ChatUserInfo,
        callback: (cb: Result<*>) -> Unit
    )

    /**
     * Same as the other overload, but without user info.
     */
    fun initialize(userId: String, token: String, callback: (cb: Result<*>) -> Unit)

    fun deauthenticate()

    /**
     * Nullable; checkAuth takes the user as an argument rather than reading this property.
     */
    var authenticatedUser: ChatUser?

    var onReauthenticateListener: (() -> Unit)?

    fun getCurrentUserConversations(
        callback: (cb: Result<List<ChatConversation>>) -> Unit
    )

    fun getArchivedCounselorConversations(callback: (cb: Result<List<ChatConversation>>) -> Unit)
    fun findConversationWithUser(
        userId: String,
        callback: (cb: Result<ChatConversation>) -> Unit
    )

    fun isConversationHiddenBothSides(chatConversation: ChatConversation): Boolean

    fun hideConversationWithUser(
        userId: String,
        callback: (cb: Result<Unit>) -> Unit
    )

    fun unhideConversationWithUser(
        userId: String,
        callback: (cb: Result<Unit>) -> Unit
    )

    fun loadMoreMessages(
        conversation: ChatConversation,
        numOfMessages: Int,
        callback: (cb: Result<List<ChatMessage>>) -> Unit
    )

    fun loadMessages(
        conversation: ChatConversation,
        numOfMessages: Int,
        callback: (cb: Result<List<ChatMessage>>) -> Unit
    )

    fun sendMessage(
        data: String,
        notification: String,
        conversation: ChatConversation,
        callback: (cb: Result<ChatMessage>) -> Unit
    )

    fun sendSystemMessage(
        data: String,
        messageTypes: String,
        conversation: ChatConversation,
        callback: (cb: Result<ChatMessage>) -> Unit
    )


    fun addNewMessageListener(listener: NewMessageListener)

    fun removeNewMessageListener(listener: NewMessageListener)

    fun createConversation(
        avatarColor: Int,
        avatarImage: String?,
        chatName: String,
        chatUserId: String,
        callback: (cb: Result<ChatConversation>) -> Unit
    )

    fun getConversation(
        conversationId: String,
        callback: (cb: Result<ChatConversation>) -> Unit
    )

    fun createGroupConversation(
        chatUserIds: List<String>,
        title: String,
        color: Int,
        callback: (cb: Result<ChatConversation>) -> Unit
    )

    fun addMembersToGroup(
        chatUserIds: List<String>,
        chatConversation: ChatConversation,
        callback: (cb: Result<List<String>>) -> Unit
    )

    fun deleteCurrentUser(callback: (cb: Result<Unit>) -> Unit)

    fun onDestroy()

    var action: ((user: ChatUser) -> Unit)?

    // Without a user, the action is kept and re-authentication is requested instead
    fun checkAuth(user: ChatUser?, action: (user: ChatUser) -> Unit): Unit {
        if (user == null) {
            // Only one action is held, so a second call made before re-authentication replaces the
            // first.
            this@ChatManager.action = action
            // If no listener is set, nothing is requested, but the action is still stored.
            this@ChatManager.onReauthenticateListener?.invoke()
        } else {
            action(user)
        }
    }
}
