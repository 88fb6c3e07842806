/*
 * Deletes the account through the user web service and sets up the chat manager whenever that
 * manager asks to reauthenticate. Construction injects the services from the user component and
 * registers initializeChat as the manager's reauthentication listener. Deletion results go to the
 * callback. Chat setup loads the user, uses the stored token or fetches one from the server, picks
 * a display name and hands everything to chatManager.initialize.
 */
package org.mellero.mellero.ui.settings.profile

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import org.mellero.mellero.util.SessionHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen callback and the chat manager for its whole lifetime; after init, the manager
 * keeps a lambda that points back at this object.
 */
class ProfileInfoViewModel(val callback: ProfileInfoViewModelCallback, var chatManager: SendBirdChatManager) : ViewModel() {
    /**
     * These are filled by the user component injection in init, so they are set before any public
     * method can run.
     */
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var sessionHelper: SessionHelper
    @Inject
    lateinit var userRepository: UserRepository

    lateinit var conversationRepository: ConversationRepository

    init {
        // Uses the user component rather than the app component, so a user component must already
        // exist when this view model is built.
        MelleRoApplication.getUserComponent().inject(this)

        // From here on, each reauthentication request from chatManager triggers initializeChat,
        // which reloads the user and calls initialize again.
        chatManager.onReauthenticateListener = { initializeChat() }
    }

    fun deleteAccount() {
        val userService: UserService = serviceGenerator.createService(UserService::class.java)
        // The stored current user id must parse as a long; otherwise parseLong throws before the
        // request is enqueued.
        userService.deleteUser(java.lang.Long.parseLong(sharedPreferencesManager.currentUserId)).enqueue(object : RequestCallback<Void>() {
            override fun onResponse(response: Response<Void>) {
                // On response the steps run in this order: the conversation step, then session
                // cleanup, then the screen callback last, so the screen is told only after the
                // session is cleared.
                deleteOrLeaveConversations()
                sessionHelper.cleanupAfterLogout()
                callback.onDeleteAccountSuccessful()
            }

            // retryCount is not used; the error goes straight to the screen through onServerError,
            // which comes from ViewModelCallbacks.
            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                callback.onServerError(errorException)
            }
        })
    }

    /**
     * Reached only through the reauthentication listener set in init.
     */
    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                // A stored token skips the network call; only a missing token triggers the token
                // request.
                if (user.sendbirdAccessToken == null) {
                    serviceGenerator.createService(UserService::class.java).sendbirdTokenAuthorization
                            .enqueue(object : Callback<SendbirdTokenResponse> {

                                override fun onResponse(call: Call<SendbirdTokenResponse>, response: Response<SendbirdTokenResponse>) {
                                    val sendbirdTokenResponse = response.body()
                                    // A null body or a null token ends the handler here without
                                    // initializing chat.
                                    val token = sendbirdTokenResponse?.token ?: return
                                    // The display name falls back to username when name is null or
                                    // empty. For example, name "" and username "u1" give "u1". The
                                    // stored-token branch below repeats the same rule.
                                    if (user.name.isNullOrEmpty()) {
                                        onChatInitialization(user.userId, token, user.username, user.customProfileImage, user.avatarColor)
                                    } else {
                                        onChatInitialization(user.userId, token, user.name, user.customProfileImage, user.avatarColor)
                                    }
                                }

                                override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {

                                }
                            })
                } else {
                    if (user.name.isNullOrEmpty()) {
                        onChatInitialization(user.userId, user.sendbirdAccessToken, user.username, user.customProfileImage, user.avatarColor)
                    } else {
                        onChatInitialization(user.userId, user.sendbirdAccessToken, user.name, user.customProfileImage, user.avatarColor)
                    }
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Wraps the name, profile URL and color in ChatUserInfo and passes an empty completion lambda,
     * so nothing here reacts when initialize finishes.
     */
    internal fun onChatInitialization(userId: String, token: String, userName: String, profileUrl: String, avatarColor: Int) {
        chatManager.initialize(userId, token,
                ChatUserInfo(userName, profileUrl, avatarColor)
        ) {
        }
    }

    private fun deleteOrLeaveConversations() {
        TODO("not implemented")
    }

    /**
     * The screen implements this. The onServerError used above comes from the ViewModelCallbacks
     * parent; this interface adds only the deletion success.
     */
    interface ProfileInfoViewModelCallback : ViewModelCallbacks {
        fun onDeleteAccountSuccessful()
    }
}
