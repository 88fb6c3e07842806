/*
 * Runs the counselor chat screen: it finds the conversation with a given counselor id, then loads
 * counseling preferences to work out the analyst flag, the archived flag and the trial banner.
 * Results reach the screen two ways, as Events on counselorChatVMevent and as a call to the
 * CounselorChatCallback. The view model also rebuilds the chat session when chatManager asks to
 * reauthenticate. In that case it gets a Sendbird token if the user has none and passes the user's
 * identity to chatManager.initialize.
 */
package org.mellero.mellero.ui.main.messages.chat.provider

import androidx.lifecycle.LiveData
import javax.inject.Inject
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import org.mellero.mellero.util.SingleLiveEvent
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.networking.user.UserService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CounselorChatViewModel : ChatViewModel() {
    private val _event = SingleLiveEvent<Events>()
    val counselorChatVMevent: LiveData<Events> = _event

    /**
     * This is lateinit, so setCallback must run before the preferences listener fires; otherwise
     * the access throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: CounselorChatCallback

    @Inject
    lateinit var counselingPreferences: CounselingPreferencesRepository

    /**
     * These flags are set only inside the preferences listener, so they stay false until it first
     * succeeds.
     */
    var isAnalyst: Boolean = false
        private set
    var isNotArchived: Boolean = false
        private set

    init {
        MelleRoApplication.getUserComponent().inject(this)
        // When re-authentication is requested, the whole token lookup and chat initialization in
        // initializeChat runs again.
        chatManager.onReauthenticateListener = {
            initializeChat()
        }
    }

    fun setCallback(callback: CounselorChatCallback) {
        this.callback = callback
    }

    fun findConversationOfCounselor(counselorId: String) {
        chatManager.findConversationWithUser(counselorId) { conversation ->
            conversationCreated.value = conversation

            counselingPreferences.getCounselingPreferences(object :
                    SubscriptionChangeListener<CounselingPreferences> {
                override fun onChange(counselingPreferences: CounselingPreferences) {
                    // This reads the view model's conversation property, not the lambda's
                    // parameter; a null conversation counts as not archived.
                    val isArchived = this@CounselorChatViewModel.conversation?.isArchived ?: false
                    val analystLayerId = counselingPreferences.analyst?.layerId ?: ""
                    // Only a non-empty analyst id can match. If analyst is null, the id becomes ""
                    // and isAnalyst is false even for an empty counselorId.
                    this@CounselorChatViewModel.isAnalyst =
                        analystLayerId.isNotEmpty() && counselorId == analystLayerId

                    // The trial fields are only ever set here, never cleared, so a later update
                    // that is not a trial leaves an earlier trial banner as it was.
                    if (counselingPreferences.isTrial && !isArchived && counselingPreferences.activeCounselingPlan == null) {
                        showTrialView.set(counselingPreferences.isTrial)
                        counselingPreferences.trialEndDate?.let {
                            trialsDaysLeft.set(it.toLong())
                        }
                    }

                    this@CounselorChatViewModel.isNotArchived = !isArchived
                    // isNotArchived is assigned before the event is posted, so observers that
                    // handle HandleArchivedState read the updated value.
                    _event.value = Events.HandleArchivedState

                    callback.onFetchCounselor()
                }

                override fun onError(ex: Exception) {
                    // Exceptions of any other type produce no event.
                    if (ex is ServerErrorException) {
                        _event.value = Events.LoadError(ex)
                    }
                }
            })
        }
    }

    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                if (user.sendbirdAccessToken == null) {
                    serviceGenerator.createService(UserService::class.java).sendbirdTokenAuthorization.enqueue(object : Callback<SendbirdTokenResponse> {
                        override fun onResponse(call: Call<SendbirdTokenResponse>, response: Response<SendbirdTokenResponse>) {
                            // A null body or a null token stops here without starting the chat.
                            val token = response.body()?.token ?: return
                            // The display name is the user's name when present, otherwise the
                            // username; the stored-token branches below use the same rule.
                            if(user.name.isNullOrEmpty())
                            onChatInitialization(user.userId, token, user.username, user.customProfileImage, user.avatarColor)
                            else
                                onChatInitialization(user.userId, token, user.name, user.customProfileImage, user.avatarColor)
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {

                        }
                    })

                } else if (user.name.isNullOrEmpty()) {
                    onChatInitialization(user.userId, user.sendbirdAccessToken, user.username, user.customProfileImage, user.avatarColor)
                } else {
                    onChatInitialization(user.userId, user.sendbirdAccessToken, user.name, user.customProfileImage, user.avatarColor)
                }
            }

            override fun onError(e: Exception) {

            }
        })
    }

    /**
     * The completion lambda passed to initialize is empty, so nothing here reacts to the result.
     */
    internal fun onChatInitialization(userId: String, token: String, userName: String, profileUrl:String?, avatarColor: Int) {
        chatManager.initialize(userId, token, ChatUserInfo(userName, profileUrl, avatarColor)) {
        }
    }

}
