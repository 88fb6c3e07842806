/*
 * A view model for group chats that forwards group actions to the inherited chatManager and
 * reports outcomes through LiveData. Creating a group, adding members and leaving each start a
 * chatManager call, and its callback updates the conversation repository or posts a Result or an
 * Event. Chat setup reads the current user, asks UserService for a Sendbird token only when the
 * user has none stored, and then passes everything to onChatInitialization. The init block injects
 * dependencies before it sets the listener on chatManager.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import org.mellero.mellero.util.SingleLiveEvent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupChatViewModel : ChatViewModel() {
    val onGroupCreated: MutableLiveData<Result<ChatConversation>> = MutableLiveData()
    var chatInitialization: MutableLiveData<Result<*>> = MutableLiveData()
    val membersAdded: MutableLiveData<Result<List<String>>> = MutableLiveData()
    val membersToAdd: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Kept private so only this class posts leave outcomes; observers read it through groupEvent.
     */
    private val _groupEvent = SingleLiveEvent<Event>()

    val groupEvent: LiveData<Event> = _groupEvent

    init {
        MelleRoApplication.getUserComponent().inject(this)
        // A reauthentication signal from chatManager is the only caller of initializeChat shown
        // here.
        chatManager.onReauthenticateListener = { initializeChat() }
    }

    // Creates GroupChat
    fun createGroupChat(userIds: List<String>, title: String, color: Int) {
        chatManager.createGroupConversation(userIds, title, color) {
            // The same result goes to the inherited conversationCreated and to onGroupCreated, so
            // observers of either one see it.
            conversationCreated.value = it
            onGroupCreated.value = it
        }
    }

    fun addMembersToGroup(members: List<String>) {
        // With no current conversation, nothing is sent and membersAdded is never posted.
        conversation?.let {
            chatManager.addMembersToGroup(members, it) {
                // The refetch runs for every result, success or error, before membersAdded is
                // posted.
                conversationRepository.fetchConversations()
                membersAdded.value = it
            }
        }
    }

    fun leaveConversation(conversationId: String) {
        chatManager.leaveConversation(conversationId) {
            // The cache entry is removed whatever the outcome, so a failed leave still drops the
            // conversation from the cache.
            conversationRepository.removeConversationFromCache(conversationId)
            if (it is Result.Success) {
                _groupEvent.value = Event.LeaveSucceeded
            } else if (it is Result.Error) {
                _groupEvent.value = Event.LeaveGroupFailed(it.exception)
            }
        }
    }

    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                // With no stored token, a new one is requested. With a stored token, setup runs
                // only if chatInitialization is still unset or chatManager has no authenticated
                // user; otherwise nothing happens.
                if (user.sendbirdAccessToken == null) {
                    val userService = serviceGenerator.createService(UserService::class.java)

                    userService.sendbirdTokenAuthorization.enqueue(object : Callback<SendbirdTokenResponse> {
                        override fun onResponse(call: Call<SendbirdTokenResponse>, response: Response<SendbirdTokenResponse>) {
                            val body = response.body()
                            // A non-2xx reply or an empty body stops here; for example, a 401
                            // reply posts an Error reading "Token request returned HTTP 401".
                            if (!response.isSuccessful || body == null) {
                                chatInitialization.value = Result.Error(Exception("Token request returned HTTP ${response.code()}"))
                                return
                            }
                            user.apply {
                                // The display name falls back to username when name is null or
                                // empty; for example, name "" and username "u1" give "u1".
                                if (name.isNullOrEmpty())
                                    onChatInitialization(
                                        userId,
                                        body.token,
                                        username,
                                        customProfileImage,
                                        avatarColor
                                    )
                                else
                                    onChatInitialization(
                                        userId,
                                        body.token,
                                        name,
                                        customProfileImage,
                                        avatarColor
                                    )
                            }
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {
                            // Transport failures such as no connection arrive here rather than in
                            // onResponse.
                            chatInitialization.value = Result.Error(t)
                        }
                    })
                } else if (chatInitialization.value == null || chatManager.authenticatedUser == null) {
                    user.apply {
                        if (name.isNullOrEmpty())
                            // The stored token is reused, so no network request is made.
                            onChatInitialization(
                                userId,
                                sendbirdAccessToken,
                                username,
                                customProfileImage,
                                avatarColor
                            )
                        else
                            onChatInitialization(
                                userId,
                                sendbirdAccessToken,
                                name,
                                customProfileImage,
                                avatarColor
                            )
                    }
                }
            }

            override fun onError(e: Exception) {
                chatInitialization.value = Result.Error(e)
            }
        })
    }

    /**
     * Whatever chatManager reports is posted unchanged. An Error therefore also makes
     * chatInitialization non-null, and later calls retry only while authenticatedUser is null.
     */
    internal fun onChatInitialization(
        userId: String,
        token: String,
        userName: String,
        profileUrl: String?,
        avatarColor: Int
    ) {
        chatManager.initialize(
            userId, token, ChatUserInfo(userName, profileUrl, avatarColor)
        ) {
            chatInitialization.value = it
        }
    }

    /**
     * Outcomes of leaveConversation: success carries no data, and failure carries the exception
     * from the Error result.
     */
    sealed class Event {
        object LeaveSucceeded: Event()
        data class LeaveGroupFailed(val error: Throwable): Event()
    }
}
