/*
 * Backs a one-to-one chat screen: it finds or creates the conversation with one friend, loads that
 * friend's profile, and brings up the chat client when it asks to re-authenticate. Conversation
 * results go out through conversationCreated, the friend lookup through onFriend, and chat
 * start-up through chatInitialization. findConversation starts the friend lookup and the
 * conversation lookup at the same time, so their results can arrive in either order.
 * createConversation starts the friend lookup only after creation has answered. The friendship
 * checks read friendUser, so they give a real answer only after a friend lookup has stored a user.
 */
package org.mellero.mellero.ui.main.messages.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.user.FriendsService
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleChatViewModel : ChatViewModel() {

    /**
     * Gets Success after every answered friend lookup, even when no user came back, and Error only
     * when the request fails.
     */
    private val _onFriend = MutableLiveData<Result<Unit>>()
    val onFriend: LiveData<Result<Unit>> = _onFriend

    internal val _chatInitialization = MutableLiveData<Result<*>>()
    /**
     * This public var starts out pointing at the same object as _chatInitialization, so values
     * posted internally reach its observers. Assigning a new object to it later would cut that
     * link.
     */
    var chatInitialization: MutableLiveData<Result<*>> = _chatInitialization

    /**
     * Stays null until a friend lookup returns at least one user or setFriendUser is called. A
     * later empty lookup keeps the old value.
     */
    private var friendUser: User? = null

    init {
        MelleRoApplication.getUserComponent().inject(this)

        // Chat start-up runs only through this callback, so nothing is posted to
        // chatInitialization until the chat manager asks to re-authenticate.
        chatManager.onReauthenticateListener = {
            initializeChat()
        }
    }

    fun getFriendUser(): User? {
        return friendUser
    }

    fun setFriendUser(friendUser: User?) {
        this.friendUser = friendUser
    }

    fun findConversation(friendId: String) {
        loadingVisibility.set(true)
        // Runs alongside the conversation lookup below, and its result comes back separately
        // through onFriend.
        getFriendUser(friendId)
        chatManager.findConversationWithUser(friendId) { findConversationResult ->
            if (findConversationResult is Result.Success) {
                // A conversation hidden on this side is made visible again before it is handed out
                if (findConversationResult.data.isHidden) {
                    findConversationResult.data.unhideMySide { unhideMySideResult: Result<Unit> ->
                        if (unhideMySideResult is Result.Success)
                            conversationCreated.value = findConversationResult
                        else if (unhideMySideResult is Result.Error)
                            // A failed unhide is reported as an error even though the conversation
                            // itself was found.
                            conversationCreated.value =
                                Result.Error(unhideMySideResult.exception)
                    }
                } else {
                    conversationCreated.value = findConversationResult
                }
            } else if (findConversationResult is Result.Error) {
                conversationCreated.value = findConversationResult
            }
        }
    }

    fun createConversation(
        avatarColor: Int,
        avatarImage: String?,
        chatName: String,
        friendId: String,
    ) {
        loadingVisibility.set(true)
        chatManager.createConversation(avatarColor, avatarImage, chatName, friendId) { result ->
            conversationCreated.value = result
            // Here the friend lookup starts only after the creation callback, whether creation
            // succeeded or failed.
            getFriendUser(friendId)
        }
    }

    // True when the user is unknown, has no buddy record, or the buddy record is new, archived or pending
    fun getIsFriendStatus(): Boolean {
        if (friendUser == null || friendUser!!.simpleBuddy == null) {
            return true
        }
        // Example: a buddy record with id 0 counts as not a friend even when archived and pending
        // are both false.
        if (friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.id == 0L) {
            return true
        }
        // Example: id 5, archived false, pending true gives true. Only a record with a nonzero id
        // that is neither archived nor pending gives false.
        if ((friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.archived)
            || (friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.pending)
        ) {
            return true
        }
        return false
    }

    /**
     * Applies the same checks in the same order as getIsFriendStatus, so both return the same
     * value for every friendUser state.
     */
    fun isNotMyFriend(): Boolean =
        if (friendUser == null || friendUser!!.simpleBuddy == null) {
            true
        } else if (friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.id == 0L) {
            true
        } else {
            (friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.archived)
                    || (friendUser != null && friendUser!!.simpleBuddy != null && friendUser!!.simpleBuddy!!.pending)
        }

    /**
     * Looks up a single user by wrapping the id in a one-element list. This overload takes an id,
     * while the no-argument getFriendUser only reads the stored field.
     */
    fun getFriendUser(friendId: String) {
        val list: MutableList<String> = ArrayList()
        list.add(friendId)
        val friendsService = serviceGenerator.createService(FriendsService::class.java)
        val call = friendsService.getUnknownPeoples(1, 1, list)
        call.enqueue(object : RequestCallback<List<User>>() {
            override fun onResponse(response: Response<List<User>>) {
                val friendlist = response.body()
                // Takes only the first user in the response. A null or empty body leaves
                // friendUser as it was.
                if (friendlist != null && friendlist.isNotEmpty()) {
                    setFriendUser(friendlist.first())
                }
                // Posted even when the body was empty, so observers must check getFriendUser() for
                // null rather than trust Success.
                _onFriend.value = Result.Success(Unit)
            }

            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                _onFriend.value = Result.Error(errorException)
            }
        })
    }

    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                // With no stored access token, a fresh one is requested from the server first.
                // With a stored token, that token is used directly.
                if (user.sendbirdAccessToken == null) {
                    val userService = serviceGenerator.createService(UserService::class.java)
                    userService.sendbirdTokenAuthorization.enqueue(object :
                        Callback<SendbirdTokenResponse> {
                        override fun onResponse(
                            call: Call<SendbirdTokenResponse>,
                            response: Response<SendbirdTokenResponse>
                        ) {
                            // An empty body is turned into an error that carries the HTTP status
                            // code. Without this return, the !! below would throw.
                            if (response.body() == null) {
                                _chatInitialization.value = Result.Error(IllegalStateException("Token authorization failed with status " + response.code()))
                                return
                            }
                            // The display name falls back to username when name is null or empty.
                            // For example, name "" with username "ana" shows as "ana".
                            if (user.name.isNullOrEmpty()) {
                                onChatInitialization(
                                    user.userId,
                                    response.body()!!.token,
                                    user.username,
                                    user.customProfileImage,
                                    user.avatarColor
                                )
                            } else {
                                onChatInitialization(
                                    user.userId,
                                    response.body()!!.token,
                                    user.name,
                                    user.customProfileImage,
                                    user.avatarColor
                                )
                            }
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {
                            _chatInitialization.value = Result.Error(t)
                        }
                    })
                } else {
                    // With a stored token, initialization is skipped only while the chat manager
                    // is already authenticated.
                    if (chatManager.authenticatedUser == null) {
                        // When the chat manager already has an authenticated user, this branch
                        // does nothing, so chatInitialization gets no new value.
                        if (user.name.isNullOrEmpty()) {
                            onChatInitialization(
                                user.userId,
                                user.sendbirdAccessToken,
                                user.username,
                                user.customProfileImage,
                                user.avatarColor
                            )
                        } else {
                            onChatInitialization(
                                user.userId,
                                user.sendbirdAccessToken,
                                user.name,
                                user.customProfileImage,
                                user.avatarColor
                            )
                        }
                    }
                }
            }

            // A failure to load the local user is passed on as a chat start-up error.
            override fun onError(e: Exception) {
                _chatInitialization.value = Result.Error(e)
            }
        })
    }

    /**
     * Takes the display name chosen by initializeChat, builds the chat profile from it, and starts
     * the chat client.
     */
    internal fun onChatInitialization(
        userId: String,
        token: String,
        userName: String,
        profileUrl: String?,
        avatarColor: Int,
    ) {
        chatManager.initialize(
            userId,
            token,
            ChatUserInfo(
                userName,
                profileUrl,
                avatarColor
            )
        ) {
            // Whatever result the chat manager reports, success or error, is passed on to
            // chatInitialization unchanged.
            _chatInitialization.value = it
        }
    }
}
