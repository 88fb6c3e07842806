/*
 * Holds the state behind the group chat settings screen: it signs the current user into the chat
 * service, adds and removes group members, and looks up a single user's profile by id.
 * Construction starts chat initialization and repeats it whenever the chat manager requests
 * reauthentication. Results reach the screen through LiveData fields, except friend lookups and
 * server errors, which go through the callbacks interface. Initialization loads the stored user,
 * fetches a chat access token from the server only when none is stored, and then hands id, token,
 * display name and avatar data to the chat manager.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat

import androidx.lifecycle.MutableLiveData
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.FriendsService
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatUser
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupChatSettingsViewModel(
    val callbacks: GroupChatViewModelCallbacks,
    var serviceGenerator: ServiceGenerator,
    val chatManager: SendBirdChatManager,
    val userRepository: UserRepository,
    private val conversationRepository: ConversationRepository
) {

    var conversation: ChatConversation? = null
    var numberOfMembers: MutableLiveData<Int> = MutableLiveData()
    /**
     * Stays null until the first initialization result arrives; initializeChat reads that null to
     * decide whether a stored token still needs to be used.
     */
    var chatInitialization = MutableLiveData<Result<*>?>()
    val membersAdded = MutableLiveData<Result<List<String>>>()
    val memberDeleted = MutableLiveData<Result<*>>()
    var userToRemove = MutableLiveData<ChatUser?>()
    var memberNamesToAdd = MutableLiveData<List<String>?>()


    /**
     * The reauthentication listener reruns the whole flow, including the token check. Injection
     * happens only after the first initializeChat call has started.
     */
    init {
        initializeChat()
        chatManager.onReauthenticateListener = {
            initializeChat()
        }
        MelleRoApplication.getAppComponent().inject(this)
    }

    fun getFriend(id: String) {
        val ids = ArrayList<String>()
        ids.add(id)
        // The single id is sent to the friends service as a one-element list.
        serviceGenerator.createService(FriendsService::class.java).getUnknownPeoples(1, 1, ids).enqueue(object : RequestCallback<List<User>>() {
            override fun onResponse(response: Response<List<User>>) {
                // A null body throws here. A non-empty list sends its first user to onFriend, and
                // an empty list sends null.
                if ((response.body()!! as Collection<*>).isNotEmpty()) {
                    val friend: User = (response.body()!! as List<*>)[0] as User
                    callbacks.onFriend(friend)
                } else {
                    callbacks.onFriend(null)
                }
            }

            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                callbacks.onServerError(errorException)
            }
        })
    }

    fun addMembersToGroup(members: List<String>, conversation: ChatConversation) {
        // The conversation list refresh starts before the add result is published to membersAdded.
        chatManager.addMembersToGroup(members, conversation) { result: Result<List<String>> ->
            conversationRepository.fetchConversations()
            membersAdded.value = result
        }
    }

    fun removeMember(user: ChatUser, conversation: ChatConversation, removedMessage: String) {
        // The removal result is always published. The system message is sent only on success, and
        // its completion is ignored.
        chatManager.removeUser(user.id, conversation) { result: Result<Unit> ->
            memberDeleted.value = result

            if (result is Result.Success) {
                chatManager.sendSystemMessage(removedMessage, "adminMessage", conversation) {
                }
            }
        }
    }

    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(`object`: User) {
                // If Sendbird Access Token is null, it is authorized before authenticating chat.
                if (`object`.sendbirdAccessToken == null) {
                    serviceGenerator.createService(UserService::class.java).sendbirdTokenAuthorization.enqueue(object : Callback<SendbirdTokenResponse> {
                        override fun onResponse(call: Call<SendbirdTokenResponse>, response: Response<SendbirdTokenResponse>) {
                            // A null body, as Retrofit gives for non-2xx responses, becomes an
                            // error that carries the HTTP status code, and initialization stops
                            // there.
                            if (response.body() == null) {
                                chatInitialization.value = Result.Error(IllegalStateException("Token authorization failed with status " + response.code()))
                                return
                            }
                            // The display name falls back to the username when name is null or
                            // empty. The same rule is applied in the stored-token branch below.
                            if (`object`.name.isNullOrEmpty()) {
                                onChatInitialization(`object`.userId, response.body()!!.token, `object`.username, `object`.customProfileImage, `object`.avatarColor)
                            } else {
                                onChatInitialization(`object`.userId, response.body()!!.token, `object`.name, `object`.customProfileImage, `object`.avatarColor)
                            }
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {
                            chatInitialization.value = Result.Error(t)
                        }
                    })
                } else if (chatInitialization.value == null || chatManager.authenticatedUser == null) {
                    if (`object`.name.isNullOrEmpty()) {
                        onChatInitialization(`object`.userId, `object`.sendbirdAccessToken, `object`.username, `object`.customProfileImage, `object`.avatarColor)
                    } else {
                        onChatInitialization(`object`.userId, `object`.sendbirdAccessToken, `object`.name, `object`.customProfileImage, `object`.avatarColor)
                    }
                }
            }

            // A failure to load the stored user is reported as a chat initialization error.
            override fun onError(exception: Exception) {
                chatInitialization.value = Result.Error(exception)
            }
        })
    }

    internal fun onChatInitialization(userId: String, token: String, userName: String, profileUrl: String?, avatarColor: Int) {
        // Success or error alike, the chat manager's result replaces chatInitialization.
        chatManager.initialize(userId, token, ChatUserInfo(userName, profileUrl, avatarColor)) { result: Result<*> ->
            chatInitialization.value = result
        }
    }

    /**
     * onFriend receives null when the lookup returned no users.
     */
    interface GroupChatViewModelCallbacks : ViewModelCallbacks {
        fun onFriend(friend: User?)
    }
}
