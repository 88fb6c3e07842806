/*
 * Signs the current user into chat and publishes the outcome through LiveData and an observable
 * flag. Construction injects dependencies and registers initializeChat as the chat manager's
 * reauthentication callback, so initialization runs whenever the manager calls it. initializeChat
 * loads the user and fetches a token from the server if none is stored. It then sends the id,
 * token, display name, image and color to onChatInitialization, which calls chatManager.initialize
 * and publishes the result.
 */
package org.mellero.mellero.ui.main.messages.chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ChatSettingsViewModel(val chatManager: SendBirdChatManager) :
    LifecycleObserver {
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Holds the latest initialization Result and stays null until the first attempt reports back;
     * the stored-token branch checks it to decide whether to run again.
     */
    var chatInitialization: MutableLiveData<Result<*>> =  MutableLiveData()
    /**
     * Becomes true on the first success and is not reset in this class.
     */
    var hasChatInitialised: ObservableBoolean = ObservableBoolean(false)


    init {
        // Fills the lateinit fields that initializeChat reads, so this must run before the
        // callback can fire.
        MelleRoApplication.getUserComponent().inject(this)
        chatManager.onReauthenticateListener = { this.initializeChat() }
    }

    private fun initializeChat() {
        // get the token
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {

                // With no stored token, a new one is requested on every call, without the
                // already-initialized check that the other branch uses.
                if (user.sendbirdAccessToken == null) {
                    val sendbirdService =
                        serviceGenerator.createService(UserService::class.java)
                    sendbirdService.sendbirdTokenAuthorization
                        .enqueue(object : Callback<SendbirdTokenResponse> {
                            override fun onResponse(
                                call: Call<SendbirdTokenResponse>,
                                response: Response<SendbirdTokenResponse>
                            ) {
                                // A missing body, as with an unsuccessful HTTP response, is
                                // published as an error that carries the status code.
                                if (response.body() == null) {
                                    chatInitialization.setValue(Result.Error(IllegalStateException("Token authorization failed with status " + response.code())))
                                    return
                                }
                                // Display name falls back to username when name is null or empty;
                                // for example, name "" with username "u1" sends "u1".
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
                                chatInitialization.setValue(Result.Error(t))
                            }
                        })
                } else if (chatInitialization.value == null || chatManager.authenticatedUser == null) {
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

            override fun onError(e: Exception) {
                chatInitialization.setValue(Result.Error(e))
            }
        })
    }

    /**
     * The callback publishes every result, success or error, but only a success sets
     * hasChatInitialised.
     */
    internal fun onChatInitialization(userId: String, token: String, userName: String, profileUrl: String?, avatarColor: Int) {
        chatManager.initialize(
            userId,
            token,
            ChatUserInfo(userName, profileUrl, avatarColor)
        ) { result ->
            chatInitialization.setValue(result)
            if (result is Result.Success) hasChatInitialised.set(true)
        }
    }

}
