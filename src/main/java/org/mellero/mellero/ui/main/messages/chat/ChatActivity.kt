/*
 * Shows one SendBird-backed chat conversation. onCreate reads the intent extras to either load an
 * existing conversation by id or mark one for creation, then wires LiveData observers on
 * ChatViewModel that set up the message list, scroll it and switch to an empty counseling state. A
 * SendBird channel handler drives the typing indicator, and a NewMessageListener registered with
 * the view model's chat manager caches and forwards incoming messages for the open channel. The
 * recycler is set up only after conversationCreated delivers a successful conversation; its scroll
 * listeners then drive paging and hide the unread indicator. sendMessage builds a notification
 * string, sends through the view model and, for counselor chats, reports the message to the
 * counseling service, while onPause and onDestroy end typing and remove the registrations made in
 * onCreate.
 */
package org.mellero.mellero.ui.main.messages.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import java.util.Calendar
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.ChatBinding
import org.mellero.mellero.chat.NewMessageListener
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.profilemodel.BaseUser
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.shared.statelayout.StateLayout
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendBirdTextCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendbirdInfoCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendbirdSystemInfoCellFactory
import org.mellero.mellero.ui.main.messages.chat.video.ZoomManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.ui.view.typeface.TypefaceTextView
import org.mellero.mellero.util.KeyboardUtils
import org.mellero.mellero.util.VisibilityBindingAdapter
import org.mellero.mellero.util.WidgetHelper
import retrofit2.Response

/**
 * Open so subclasses can supply their own view model, extra cell factories and
 * conversation-creation behaviour; the interfaces bring in the Observable callback, the
 * no-argument update override and onJoin.
 */
open class ChatActivity : BaseActivity(), Observer, SystemMessageListener {

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    protected lateinit var binding: ChatBinding
    /**
     * Stays empty when no id extra is passed, which onCreate uses to choose between loading and
     * creating; it is replaced by the id of the conversation that conversationCreated delivers.
     */
    var conversationId = ""
    /**
     * Default view model, built on first use; subclasses override getViewModel, and all code here
     * reads it through the private viewModel getter so the override takes effect.
     */
    private val chatViewModel by lazy { ChatViewModel() }
    open fun getViewModel(): ChatViewModel = chatViewModel
    /**
     * Without the JvmName, the property getter would compile to getViewModel() and clash with the
     * open function of the same JVM signature.
     */
    private val viewModel: ChatViewModel @JvmName("viewModel") get() = getViewModel()
    protected lateinit var chatInput: EditText
    protected lateinit var sendButton: ImageButton
    var currentUser: User? = null
    private var messageListener: NewMessageListener? = null
    private lateinit var subtitleView: TypefaceTextView
    var counselor: Counselor? = null
    /**
     * Remembers whether startTyping was last sent, so the text watcher sends it once per typing
     * burst instead of on every keystroke.
     */
    private var isTyping: Boolean = false
    /**
     * Written by setConversationTitle; sendMessage picks the group notification wording depending
     * on whether this is empty.
     */
    protected  var chatTitle: String? = null
    /**
     * Set by onCreateConversation; when true, the conversationCreated observer sends the text
     * already typed instead of fetching initial messages, except for counselor conversations.
     */
    private var wasConversationCreated = false
    /**
     * Raised by a successful send and cleared by the messages observer after it scrolls to the
     * newest item.
     */
    var wasMessageSent = false
    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields first, so the repositories and service generator are ready for
        // everything below.
        MelleRoApplication.getUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Both extras are optional; when absent, conversationId stays empty and counselor stays
        // null.
        intent.getStringExtra(CONVERSATION_ID)?.apply { conversationId = this }
        intent.getParcelableExtra<Counselor>(COUNSELOR)?.apply { counselor = this }
        val user: User? = intent.getParcelableExtra(CONVERSATION_FRIEND)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // Assigned before any observer fires, so layout bindings such as loadingVisibility and
        // loadingState read this view model.
        binding.viewModel = viewModel
        initActionBar(R.id.chat_toolbar, true, R.layout.view_actionbar_title_subtitle)
        // Looked up after initActionBar, which was given the custom title and subtitle layout.
        subtitleView = findViewById(R.id.subtitle)
        // This local shadows the chatTitle property; setConversationTitle stores it into the
        // property.
        val chatTitle = intent.getStringExtra("conversationFriendName")
        if (chatTitle != null) {
            setConversationTitle(chatTitle)
        }

        // With an id the conversation is loaded; with no id, friend or counselor,
        // onCreateConversation runs. A friend or counselor extra without an id takes neither
        // branch here.
        if (conversationId.isNotEmpty()) {
            viewModel.getConversation(conversationId)
        } else if (user == null && counselor == null) {
            onCreateConversation()
        }

        chatInput = findViewById(R.id.chat_input_field)
        sendButton = findViewById(R.id.chat_send_btn)
        // Characters at or below a space count as blank, so text such as two spaces and a newline
        // keeps the send button hidden.
        VisibilityBindingAdapter.setViewVisibility(sendButton, chatInput.editableText.toString().trim { it <= ' ' }.isNotEmpty())

        // The first change after a stop sends startTyping; an empty field sends endTyping. Typing
        // one letter and deleting it gives start, then end; clearing the field while not typing
        // sends start and end back to back.
        chatInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                WidgetHelper.animateViewVisibility(sendButton, s.toString().trim { it <= ' ' }.isNotEmpty())
                viewModel.conversation?.let {
                    val channel = (viewModel.conversation as SendBirdChatConversation).channel
                    if (!isTyping) {
                        setTypingStatus(channel, true)
                    }
                    if (s.isEmpty()) {
                        setTypingStatus(channel, false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Only ScrollToBottom is acted on; it scrolls to the last index and only when the adapter
        // has at least one item, so an empty list is never given position -1.
        viewModel.event.observe(this, androidx.lifecycle.Observer {
            when (it) {
                ChatViewModel.Event.ScrollToBottom -> {
                    val messagesList = binding.messagesList
                    (messagesList.adapter)?.let { adapter ->
                        if (adapter.itemCount > 0)
                            binding.messagesList.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }
                else -> {
                }
            }
        })

        SendBird.addChannelHandler(CHANNEL_HANDLER_CHAT, object: SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {

            }
            // Applies only to the open conversation, whose id is compared with the channel URL.
            // One typist shows one name, two show both, and three or more show a generic message;
            // the count comes from typingUsers and the names from typingMembers.
            override fun onTypingStatusUpdated(groupChannel: GroupChannel?) {
                if (groupChannel?.url == viewModel.conversation?.id) {
                    if (!groupChannel?.typingUsers.isNullOrEmpty()) {
                        binding.messagesList.setTypingSpace(true)
                        binding.typingNames.visibility = View.VISIBLE
                        if (groupChannel != null && groupChannel.typingUsers?.size == 1) {
                            binding.typingNames.text =
                                    getString(R.string.name_is_typing, groupChannel.typingMembers[0].nickname)
                        } else if (groupChannel != null && groupChannel.typingUsers?.size == 2) {
                            binding.typingNames.text =
                                    getString(R.string.names_are_typing, groupChannel.typingMembers[0].nickname, groupChannel.typingMembers[1].nickname)
                        } else {
                            binding.typingNames.text = getString(R.string.people_are_typing)
                        }
                    } else {
                        binding.messagesList.setTypingSpace(false)
                        binding.typingNames.visibility = View.GONE
                    }
                }
            }
        })

        // Ignores messages for other channels. It reuses the cached conversation object when there
        // is one and otherwise wraps the message's channel with the current user's id, then caches
        // the message before notifying the view model.
        messageListener = object: NewMessageListener {
            override fun onMessageReceived(message: IncomingMessage) {
                if (viewModel.conversation?.id == message.channel.url) {
                    var conversation = viewModel.conversationRepository.getLocalConversations().find { it.id == message.channel.url } as? SendBirdChatConversation
                    if (conversation == null) {
                        conversation = SendBirdChatConversation(message.channel, SendBird.getCurrentUser().userId)
                    }
                    val chatMessage: ChatMessage = SendBirdChatMessage(message.baseMessage, conversation)
                    viewModel.messageRepository.addMessageToLocalCache(chatMessage)
                    viewModel.onNewMessageArrived(chatMessage)
                }
            }
        }

        // Loading flags are reset on every result, success or not. On success the conversation and
        // conversationId are replaced and the conversation list is refetched. Then either the
        // typed text is sent, for a newly created non-counselor chat, or the initial messages are
        // fetched; the recycler is built afterwards in both cases.
        viewModel.conversationCreated.observe(this, androidx.lifecycle.Observer<Result<*>> {
            it?.let { result ->
                viewModel.loadingVisibility.set(false)
                viewModel.canLoadMore = true
                viewModel.isSyncing = false
                if (result is Result.Success<*>) {
                    val data = result.data as ChatConversation
                    viewModel.conversation = data
                    conversationId = data.id
                    viewModel.conversationRepository.fetchConversations()
                    val conversation1 = viewModel.conversation
                    if (wasConversationCreated && conversation1 != null && !conversation1.isCounselorConversation) {
                        sendMessage(chatInput.text.toString())
                        chatInput.setText("")
                    } else {
                        viewModel.fetchInitialMessages()
                    }
                    initializeRecycler(data)
                }
            }
        })

        // Each delivery clears the loading state and lets paging continue. An empty counselor chat
        // switches to the placeholder state and returns before the list is refreshed; otherwise
        // the list is refreshed, and after the user's own send it scrolls to the newest item once.
        viewModel.messageRepository.messages.observe(this, androidx.lifecycle.Observer<Result<*>> { it?.let { result ->
            viewModel.loadingState.set(0)
            viewModel.canLoadMore = true
            viewModel.loadingVisibility.set(false)
            if (result is Result.Success<*> && (result.data as List<ChatMessage?>).isEmpty()) {
                viewModel.loadingState.set(0)
            }

            if (result is Result.Success<*> && viewModel.conversation?.isCounselorConversation == true && (result.data as List<BaseMessage?>).isEmpty() ) {
                // 1: empty counseling chat state
                viewModel.loadingState.set(1)
                setCounselorEmptyChat()
                return@let
            }

            if (result is Result.Success<*>) {
                viewModel.canLoadMore = true
                binding.messagesList.refreshMessages(result.data as List<ChatMessage?>)
                if (wasMessageSent) {
                    binding.messagesList.autoScroll()
                    binding.messagesList.adapter?.let { adapter ->
                        if (adapter.itemCount > 0)
                            binding.messagesList.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                    wasMessageSent = false
                }
            }

        } })

        // The value is a Pair of conversation id and RecipientStatus, and it is applied only when
        // the id matches the open conversation.
        viewModel.messageStatusUpdate.observe(this, androidx.lifecycle.Observer<Any?> {
            it?.let { it1 ->
                val updatedStatus = it1 as Pair<*, *>
                if (updatedStatus.first == viewModel.conversation?.id) {
                    binding.messagesList.refreshMessageStatus(updatedStatus.second as RecipientStatus)
                }
            }
        })

        // Both registrations are removed again in onDestroy.
        MelleRoApplication.sDataManager.addObserver(this)
        messageListener?.let { viewModel.chatManager.addNewMessageListener(it) }
        // Mark the opened channel as read
        (viewModel.conversation as? SendBirdChatConversation)?.channel?.markAsRead(SendBird.MarkAsReadHandler {})
    }

    override fun update(o: Observable?, arg: Any?) { /*Not used*/ }

    /**
     * Keeps isTyping in step with the start or end call last sent on the channel.
     */
    fun setTypingStatus(channel: GroupChannel, typing: Boolean) {
        if (typing) {
            this.isTyping = true
            channel.startTyping()
        } else {
            this.isTyping = false
            channel.endTyping()
        }
    }

    /**
     * Fills the placeholder only when the state layout enters state 1. With several non-counselor
     * participants, the last one's name is the one that stays. The avatar comes from the counselor
     * extra, else from the first other participant, else an empty string.
     */
    private fun setCounselorEmptyChat() {
        binding.chatStateLayout.setOnStateChangeListener(object : StateLayout.OnStateChangeListener {
            override fun onStateChanged(newState: Int) {
                if (newState == 1) {
                    binding.chatStateLayout.stateView.findViewById<TypefaceTextView>(R.id.counselor_placeholder_text).visibility = View.VISIBLE
                    viewModel.conversation?.participants?.forEach {
                        if (!it.isCounselor) {
                            binding.chatStateLayout.stateView.findViewById<TypefaceTextView>(R.id.counselor_placeholder_text).text = getString(R.string.chat_counselor_no_message_placeholder, it.displayName)
                        }
                    }
                    binding.chatStateLayout.stateView.findViewById<CircleAvatarView>(R.id.counselor_avatar).setAvatar(
                            if (counselor == null) viewModel.conversation?.otherParticipants()?.get(0)?.profileImage ?: "" else counselor!!.profileImageUrl,
                            false)
                }
            }
        })
    }

    /**
     * Extra keys used by both the getStartIntent overloads and onCreate.
     */
    companion object {
        private const val CHANNEL_HANDLER_CHAT = "channelHandlerChat"
        private const val CHAT_TYPE = "chatType"
        const val COUNSELOR = "counselor"
        const val CONVERSATION_ID = "conversationId"
        const val CONVERSATION_FRIEND = "conversationFriend"
        const val RESULT_MUTE_CHANGED = 199999
        const val RESULT_CODE_LEAVE = 3245
        /**
         * onActivityResult hides the conversation when it receives this result code.
         */
        const val RESULT_CODE_HIDE = 3246
        val TEL_URI = "tel:"
        val TYPING_INDICATOR_TIMEOUT = 1500L
        val TYPING_INDICATOR_TIMEOUT_PLUS_A_LITTLE = TYPING_INDICATOR_TIMEOUT + 100

        /**
         * Uri ids are stored as their string form under CONVERSATION_ID, the same key the String
         * overloads use, so onCreate reads both the same way. This is the one overload marked
         * JvmStatic.
         */
        @JvmStatic
        fun getStartIntent(context: Context, counselor: Counselor, conversationId: Uri): Intent {
            return Intent(context, ChatActivity::class.java)
                .putExtra(COUNSELOR, counselor)
                .putExtra(CONVERSATION_ID, conversationId.toString())
        }

        fun getStartIntent(context: Context, conversationId: Uri): Intent {
            return Intent(context, ChatActivity::class.java)
                    .putExtra(CONVERSATION_ID, conversationId.toString())
        }

        /**
         * Passes no id, so onCreate neither loads a conversation nor calls onCreateConversation.
         */
        fun getStartIntent(context: Context, user: BaseUser): Intent {
            return Intent(context, ChatActivity::class.java)
                    .putExtra(CONVERSATION_FRIEND, user)
        }

        fun getStartIntent(context: Context, counselor: Counselor): Intent {
            return Intent(context, ChatActivity::class.java)
                    .putExtra(COUNSELOR, counselor)
        }

        fun getStartIntent(context: Context, counselor: Counselor, conversationId: String): Intent {
            return Intent(context, ChatActivity::class.java).
                putExtra(COUNSELOR, counselor).
                putExtra(CONVERSATION_ID, conversationId)
        }

        fun getStartIntent(context: Context, conversationId: String, conversationType: ChatConversation.ChatType): Intent {
            return Intent(context, ChatActivity::class.java).
                putExtra(CONVERSATION_ID, conversationId).
                putExtra(CHAT_TYPE, conversationType)
        }

        /**
         * The channel name goes under the key that onCreate reads as the screen title.
         */
        fun getStartIntent(context: Context, conversationId: String, conversationType: ChatConversation.ChatType, channelName: String): Intent {
            return Intent(context, ChatActivity::class.java).
                putExtra(CONVERSATION_ID, conversationId).
                putExtra(CHAT_TYPE, conversationType).
                putExtra("conversationFriendName", channelName)
        }
    }

    /**
     * These subclass factories are placed ahead of the three SendBird factories that
     * initializeRecycler appends.
     */
    protected open fun getCellFactories(): List<BaseCellFactory<*, *>> {
        return emptyList()
    }

    /**
     * The subtitle shows only when it is given and differs from the title; for example, ("Team",
     * "Team") hides it.
     */
    fun setConversationTitle(title: String, subtitle: String? = null) {
        super.setTitle(title)
        chatTitle = title
        if (subtitle != null && subtitle != title) {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = subtitle
        } else {
            subtitleView.visibility = View.GONE
        }
    }

    /**
     * Falls back to an empty nickname when the current SendBird user has none.
     */
    protected open fun buildNotificationMessage(): String {
        return String.format(Locale.getDefault(), getString(R.string.new_message_from), SendBird.getCurrentUser().nickname?:"")
    }

    /**
     * Empty input is skipped. Group chats name the sender, plus the group when chatTitle is set;
     * one-to-one chats use the plain wording. The text is trimmed before sending, while the retry
     * snackbar resends the original string through this same method.
     */
    protected fun sendMessage(message: String) {
        if (message.isNotEmpty()) {
            val messageToSend: String
            messageToSend = if (viewModel.isGroupConversation) {
                if (TextUtils.isEmpty(chatTitle)) {
                    String.format(Locale.getDefault(), getString(R.string.new_message_from_name_in_group),currentUser?.name?:"")
                } else {
                    String.format(Locale.getDefault(), getString(R.string.new_message_from_name_in_group_name),currentUser?.name?:"", chatTitle!!)
                }
            } else {
                String.format(Locale.getDefault(), getString(R.string.new_message_from),currentUser?.name?:"")
            }

            viewModel.conversation?.apply {
                // Leave the empty counseling chat state once a message is sent
                if (isCounselorConversation && viewModel.loadingState.get() == 1) {
                    viewModel.loadingState.set(0)
                }
                viewModel.sendMessage(this, message.trim { it <= ' ' }, messageToSend, null) {
                    when (it) {
                        is Result.Success<*> -> wasMessageSent = true
                        is Result.Error -> showSnackbar(R.string.something_went_wrong, R.string.try_again, false) { sendMessage(message) }
                    }
                    if (wasMessageSent) {
                        sendMessageCheckReplay()
                    }
                }
            }
        }
    }

    /**
     * Runs only for counselor conversations opened with a counselor extra; the tracking call's
     * response and failure are both ignored.
     */
    fun sendMessageCheckReplay() {
        viewModel.conversation?.let {
            if (it.isCounselorConversation && counselor != null) {
                val counselingServices: CounselingServices = serviceGenerator.createService(CounselingServices::class.java)
                counselingServices.messageTracking(counselor!!.id).enqueue(
                        object: RequestCallback<Void>() {
                            override fun onResponse(response: Response<Void>) {}
                            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {}
                        }
                )
            }
        }
    }

    /**
     * While the view model is syncing, shows an info dialog and returns true so callers can stop
     * their action.
     */
    protected open fun isSyncing(): Boolean {
        if (viewModel.isSyncing) {
            AlertDialog.Builder(this, R.style.AlertDialog)
                    .setTitle(R.string.chat_message_dialog_syncing_messages_title)
                    .setMessage(R.string.chat_message_dialog_syncing_messages_content)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create().show()
            return true
        }
        return false
    }

    /**
     * The base behaviour only raises the flag; the actual send happens when conversationCreated
     * delivers a conversation.
     */
    protected open fun onCreateConversation() {
        wasConversationCreated = true
    }

    /**
     * Each call adds two more scroll listeners, and it is called once per successful
     * conversationCreated delivery. Scrolling up with the first visible item at index 5 or lower
     * starts a page load; index 4 loads and 6 does not. canLoadMore then stays false until the
     * messages observer sets it again.
     */
    fun initializeRecycler(chatConversation: ChatConversation) {
        binding.messagesList.init(ChatRecyclerSendBird(), chatConversation.isCounselorConversation, SendBird.getCurrentUser().userId)
        binding.messagesList.setConversation(chatConversation)
        val cellFactories = getCellFactories().toMutableList()
        cellFactories.add(SendBirdTextCellFactory())
        cellFactories.add(SendbirdInfoCellFactory())
        cellFactories.add(SendbirdSystemInfoCellFactory(this, chatConversation.isArchived))
        binding.messagesList.addCellFactories(*cellFactories.toTypedArray())
        val linearLayoutManager: LinearLayoutManager? = binding.messagesList.layoutManager as LinearLayoutManager
        binding.messagesList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0 && viewModel.canLoadMore && linearLayoutManager!!.findFirstVisibleItemPosition() <= 5) {
                    viewModel.canLoadMore = false
                    viewModel.loadMoreMessages()
                }
                // Scroll positions are reported only for real movement; the unread indicator hides
                // once the last item is visible.
                if (Math.abs(dy) > 0) {
                    viewModel.updateScrollPositions(linearLayoutManager!!.findLastVisibleItemPosition(), linearLayoutManager.itemCount)
                }
                if (linearLayoutManager!!.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    viewModel.hideUnreadMessageIndicator()
                }
            }
        })
        // Hides the keyboard whenever the list is scrolled upward.
        binding.messagesList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) KeyboardUtils.hideKeyboard(currentFocus)
            }
        })
    }

    /**
     * Marks the channel read and ends typing, so other members don't keep seeing a typing
     * indicator after the screen is left.
     */
    override fun onPause() {
        super.onPause()
        (viewModel.conversation as? SendBirdChatConversation)?.channel?.markAsRead(SendBird.MarkAsReadHandler {})
        if (viewModel.conversation != null) {
            val channel = (viewModel.conversation as SendBirdChatConversation).channel
            setTypingStatus(channel, false)
        }
    }

    /**
     * Undoes every registration made in onCreate, using the same handler key, and records the
     * current time as the messages last-seen badge.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onChatManagerDestroy()
        messageListener?.let { viewModel.chatManager.removeNewMessageListener(it) }
        SendBird.removeChannelHandler(CHANNEL_HANDLER_CHAT)
        MelleRoApplication.sDataManager.deleteObserver(this)
        MelleRoApplication.sDataManager.setMessageLastSeenBadge(Calendar.getInstance())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the hide result code is handled here, whatever the request code; everything else goes
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_CODE_HIDE -> {
                hideConversation()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On success the screen finishes and the conversation is removed from the cache; on error a
     * snackbar is shown without a retry action.
     */
    protected fun hideConversation() {
        viewModel.conversation?.hideMySide {
            when (it) {
                is Result.Success<*> -> {
                    finish()
                    viewModel.conversation?.id?.let { conversationId ->
                        viewModel.conversationRepository.removeConversationFromCache(conversationId)
                    }
                }
                is Result.Error -> showSnackbar(
                        R.string.something_went_wrong,
                        false
                )
            }
        }
    }

    private var zoomManager: ZoomManager? = null
    /**
     * Position of the message row that started the video join.
     */
    private var adapterPosition = 0
    /**
     * Builds a new ZoomManager on every call. If the SDK is not yet initialized, it initializes
     * first and joins from onSdkInitialized; otherwise it joins at once. Errors log an event whose
     * name depends on whether the counseling trial has expired, followed by a session-ended event.
     */
    override fun onJoin(meetingId: String?, position: Int) {
        this@ChatActivity.adapterPosition = position
        zoomManager = ZoomManager(object : ZoomManager.ZoomManagerEventListener{
                override fun onSdkInitialized() {
                    FirebaseManager.getInstance().logEvent("video_session_started", SendBird.getCurrentUser().nickname)
                    zoomManager?.joinMeeting(this@ChatActivity, meetingId, SendBird.getCurrentUser().nickname)
                }

                override fun onMeetingError(errorCode: Int) {
                    FirebaseManager.getInstance().logEvent(if (counselingPreferencesRepository.isTrialExpired) "error_appeared_starting_video_call" else "error_appeared_starting_video_call_trial", "value", errorCode)
                    FirebaseManager.getInstance().logEvent("video_session_ended", SendBird.getCurrentUser().nickname)
                    val result = this@ChatActivity.viewModel.messageRepository.messages.value as Result<*>?
                    if (result is Result.Success<*>) {
                        val chatMessage = (result.data as List<*>)[this@ChatActivity.adapterPosition] as ChatMessage
                    }
                }
            }
        )
        zoomManager?.let {
            if (!it.isZoomSdkInitialized) {
                it.initialize(this)
            } else {
                it.joinMeeting(this, meetingId, SendBird.getCurrentUser().nickname)
            }
        }
    }

    /**
     * Tries the store app through the market scheme, then the web store page, and shows a snackbar
     * only when neither intent has a handler.
     */
    override fun update() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } catch (anfe2: ActivityNotFoundException) {
                val snackbar = WidgetHelper.setupSnackbar(rootView, getString(R.string.no_app_to_handle_this_request))
                snackbar.show()
            }
        }
    }

    /**
     * Logs the trial-banner tap before opening the plans screen.
     */
    open fun subscribeNowClick(view: View) {
        FirebaseManager.getInstance().logEvent("tap_trial_banner_subscribe")
        startActivity(CounselingPlansActivity.getStartIntent(this, 3))
    }

}
