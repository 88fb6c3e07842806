/*
 * Connects the current user to SendBird chat and publishes the outcome through chatInitialization.
 * It loads the user from UserRepository, uses the stored SendBird access token or, when none is
 * stored, requests one from UserService, then passes the user id, token and display info to
 * SendBirdChatManager. Initialization starts on construction and runs again whenever the chat
 * manager invokes its reauthenticate callback. Each failure, whether loading the user, the token
 * request or a missing token, ends as a Result.Error in the same LiveData.
 */
package org.mellero.mellero.ui.main.messages

import androidx.lifecycle.MutableLiveData
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConversationsFragmentViewModel(
    val userRepository: UserRepository,
    val chatManager: SendBirdChatManager,
    val userService: UserService,
    val conversationRepository: ConversationRepository
){

    /**
     * Observers read the latest outcome here; each initialization attempt overwrites the previous
     * value.
     */
    var chatInitialization = MutableLiveData<Result<*>>()

    init {
        initializeChat()
        // Setting this listener makes each reauthentication request repeat the whole flow,
        // including a fresh user lookup.
        chatManager.onReauthenticateListener = {
            initializeChat()
        }
    }

    fun initializeChat() {
        userRepository.getUser(object: ChangeListener<User> {
            override fun onChange(value: User) {
                if (value.sendbirdAccessToken == null) {
                    // The fetched token is only passed on to the chat manager; nothing here stores
                    // it on the user.
                    userService.getSendbirdTokenAuthorization().enqueue(object: Callback<SendbirdTokenResponse> {
                        override fun onResponse(
                            call: Call<SendbirdTokenResponse>,
                            response: Response<SendbirdTokenResponse>,
                        ) {
                            // A response with no body, as on an error status, or a body without a
                            // token is reported with the HTTP code, for example "Token
                            // authorization failed with status 401".
                            val token = response.body()?.token
                            if (token == null) {
                                chatInitialization.value = Result.Error(IllegalStateException("Token authorization failed with status " + response.code()))
                                return
                            }
                            // The display name falls back to username when name is null or empty.
                            if (value.name.isNullOrEmpty()) {
                                onChatInitialization(
                                    value.userId, token, value.username, value.customProfileImage, value.avatarColor
                                )
                            } else
                                onChatInitialization(value.userId, token, value.name, value.customProfileImage, value.avatarColor)
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {
                            chatInitialization.value = Result.Error(t)
                        }
                    })
                } else {
                    // Same name fallback as in the fetched-token branch, but using the token
                    // already stored on the user.
                    if (value.name.isNullOrEmpty()) {
                        onChatInitialization(
                            value.userId, value.sendbirdAccessToken, value.username, value.customProfileImage, value.avatarColor
                        )
                    } else
                        onChatInitialization(
                            value.userId, value.sendbirdAccessToken, value.name, value.customProfileImage, value.avatarColor
                        )
                }

            }

            override fun onError(e: Exception) {
                chatInitialization.value = Result.Error(e)
            }
        })
    }

    /**
     * Groups name, image and colour into ChatUserInfo; the manager's result, success or error, is
     * written to chatInitialization as is.
     */
    private fun onChatInitialization(userId: String, token: String, userName: String, profileUrl: String?, avatarColor : Int) {
        chatManager.initialize(userId, token, ChatUserInfo(userName, profileUrl, avatarColor)) { result ->
            chatInitialization.value = result
        }
    }

}
