package org.mellero.mellero.ui.main.messages.chat

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import org.mellero.mellero.data.model.SendbirdTokenResponse
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.MessageRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus
import org.mellero.mellero.util.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ChatViewModel {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    @Inject
    lateinit var conversationRepository: ConversationRepository

    @Inject
    lateinit var chatManager: SendBirdChatManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var messageRepository: MessageRepository

    val loadingVisibility = ObservableBoolean(true)

    var isSyncing :Boolean =true

    var showTrialView = ObservableBoolean()

    var trialsDaysLeft = ObservableLong()

    var isGroupConversation: Boolean = false

    val loadingState = ObservableInt(2)

    var conversationCreated = MutableLiveData<Result<ChatConversation>>()

    private val _messageStatusUpdate = MutableLiveData<Pair<String, RecipientStatus>>()
    val messageStatusUpdate: LiveData<Pair<String, RecipientStatus>> = _messageStatusUpdate

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> get() = _event

    val showUnreadMessagesIndicator = ObservableBoolean()
    val unreadMessagesCount = ObservableInt()

    private var currentChildPosition = 0
    private var totalItemCount = 0

    var conversation: ChatConversation? = null

    init {
        MelleRoApplication.getUserComponent().inject(this);
        initializeChat()
        chatManager.onReauthenticateListener = { initializeChat() }
        chatManager.addMessageStatusUpdateListener(object :
            SendBirdChatManager.MessageStatusUpdateListener {
            override fun onMessageStatusUpdated(
                chatConversationId: String,
                recipientStatus: RecipientStatus
            ) {
                _messageStatusUpdate.value = Pair(chatConversationId, recipientStatus)
            }
        })
    }

    var canLoadMore: Boolean = false

    fun onChatManagerDestroy() {
        messageRepository.clear()
        chatManager.onDestroy()
    }


    fun fetchInitialMessages() {
        if (conversation != null) {
            loadingState.set(2)
            messageRepository.fetchMessages(conversation!!)
        }
    }

    fun loadMoreMessages() {
        if (conversation != null) {
            loadingVisibility.set(true)
            messageRepository.loadMore(conversation!!)
        }
    }

    fun sendMessage(
        chatConversation: ChatConversation,
        textMessage: String,
        notificationText: String? = null,
        messageTypes: String? = null,
        onMesageSent: (result: Result<ChatMessage>) -> Unit
    ) {
        if (messageTypes != null) {
            chatManager.sendSystemMessage(textMessage, messageTypes, chatConversation) {
                onMesageSent(it)
                if (it is Result.Success) {
                    messageRepository.addMessageToLocalCache(it.data)
                }
            }
        } else {
            chatManager.sendMessage(textMessage, notificationText ?: "", chatConversation) {
                onMesageSent(it)
                if (it is Result.Success) {
                    messageRepository.addMessageToLocalCache(it.data)
                }
            }
        }

    }


    open fun getConversation(conversationId: String?) {
        if (conversationId != null) {
            loadingState.set(2)
            chatManager.getConversation(conversationId) {
                conversationCreated.value = it
            }
        }
    }


    companion object {
        const val IS_LOAD_MORE_BEFORE = 5
    }

    fun updateScrollPositions(currentChildPosition: Int, totalItemCount: Int) {
        this.currentChildPosition = currentChildPosition
        this.totalItemCount = totalItemCount
    }

    fun onUnreadMessageIndicatorClicked() {
        // Emit an event to scroll to bottom
        _event.value = Event.ScrollToBottom
        hideUnreadMessageIndicator()
    }

    fun hideUnreadMessageIndicator() {
        showUnreadMessagesIndicator.set(false)
        unreadMessagesCount.set(0)
    }

    fun onNewMessageArrived(chatMessage: ChatMessage) {
        // Check if the new message is not visible
        if (currentChildPosition < totalItemCount - 1) {
            // Check if the message is not from the current user
            if (chatMessage.senderId != sharedPreferencesManager.currentUserId) {
                unreadMessagesCount.set(unreadMessagesCount.get() + 1)
                showUnreadMessagesIndicator.set(true)
            }
        }
    }
    sealed class Event {
        object ScrollToBottom : Event()
    }


    private fun initializeChat() {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                if (user.sendbirdAccessToken == null) {
                    val userService =
                        serviceGenerator.createService(UserService::class.java) as UserService
                    userService.sendbirdTokenAuthorization.enqueue(object :
                        Callback<SendbirdTokenResponse> {
                        override fun onResponse(
                            call: Call<SendbirdTokenResponse>,
                            response: Response<SendbirdTokenResponse>
                        ) {
                            // An error response carries no body; it is ignored like a failure
                            val token = response.body()?.token ?: return
                            if (user.name.isNullOrEmpty()) {
                                onChatInitialization(
                                    user.getUserId(),
                                    token,
                                    user.username,
                                    user.customProfileImage,
                                    user.avatarColor
                                )
                            } else {
                                onChatInitialization(
                                    user.getUserId(),
                                    token,
                                    user.name,
                                    user.customProfileImage,
                                    user.avatarColor
                                )
                            }
                        }

                        override fun onFailure(call: Call<SendbirdTokenResponse>, t: Throwable) {}
                    })
                } else {
                    if (user.name.isNullOrEmpty()) {
                        onChatInitialization(
                            user.getUserId(),
                            user.sendbirdAccessToken,
                            user.username,
                            user.customProfileImage,
                            user.avatarColor
                        )
                    } else {
                        onChatInitialization(
                            user.getUserId(),
                            user.sendbirdAccessToken,
                            user.name,
                            user.customProfileImage,
                            user.avatarColor
                        )
                    }
                }
            }

            override fun onError(e: Exception) {}
        })
    }


    private fun onChatInitialization(
        userId: String,
        token: String,
        userName: String,
        profileUrl: String?,
        avatarColor: Int
    ) {
        chatManager.initialize(userId, token, ChatUserInfo(userName, profileUrl, avatarColor)) {}
    }
}
