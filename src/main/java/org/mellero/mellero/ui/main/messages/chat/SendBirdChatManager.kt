/*
 * Implements ChatManager on the SendBird SDK: it connects the user, lists, creates, finds, hides
 * and leaves group channels, pages and sends messages, and handles bans. Each operation starts a
 * SendBird request and reports through a callback as Result.Success or Result.Error, mapping two
 * error codes to SendbirdChatException types. authenticatedUser gates initialize and the checkAuth
 * calls, messageListQuery links loadMessages to loadMoreMessages, and the handler registered in
 * init feeds the listeners. Hiding switches a channel's custom type between buddy_conversation and
 * buddy_conversation_hidden, and lookups by user search hidden channels before visible ones.
 */
package org.mellero.mellero.ui.main.messages.chat

import com.google.gson.Gson
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserListQuery
import com.sendbird.android.UserMessage
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.mellero.mellero.chat.NewMessageListener
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatColor
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.ChatUser
import org.mellero.mellero.ui.main.messages.shared.ChatUserInfo
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus

/**
 * Session state lives in instance fields set by initialize and reset by deauthenticate; every
 * method hands its outcome to a caller-supplied callback instead of returning it.
 */
class SendBirdChatManager @Inject constructor(val gson: Gson) :
    ChatManager {

    /**
     * Receives the channel url as chatConversationId, the same value getConversation and
     * leaveConversation take, and this class only ever passes RecipientStatus.READ.
     */
    interface MessageStatusUpdateListener {
        fun onMessageStatusUpdated(chatConversationId: String, recipientStatus: RecipientStatus)
    }

    companion object {
        /**
         * Page size for getCurrentUserConversations; that method reads a single page, so it
         * returns at most 100 channels.
         */
        private const val MAX_CONVERSATIONS_TO_LOAD = 100
        /**
         * The callbacks below turn these two SendBird codes into
         * SendbirdChatException.ConnectionError and QueryInProgress; any other code reaches the
         * caller as the original SendBirdException.
         */
        const val CONNECTION_ERROR = 800101
        const val ERR_QUERY_IN_PROGRESS = 800170
        const val channelHandler =
            "CHANNEL_LISTENER" // identifier of the channel handler registered by this manager
    }

    /**
     * Invoked with the new authenticatedUser after each successful connect in initialize, and
     * cleared by deauthenticate.
     */
    override var action: ((ChatUser) -> Unit)? = null
    /**
     * Non-null once a connect has succeeded: both initialize overloads then skip connecting, and
     * checkAuth calls receive this user.
     */
    override var authenticatedUser: ChatUser? = null

    /**
     * Reset to null only in deauthenticate within this class.
     */
    override var onReauthenticateListener: (() -> Unit)? = null
    var messageStatusUpdateListener: MessageStatusUpdateListener? = null // notified when read receipts change

    // Set when a channel changes to the hidden custom type, cleared when it changes back.
    private var isConversationHiddenBothSides = false

    private var messageListQuery: PreviousMessageListQuery? = null // used to page through older messages

    /**
     * Fed by the channel handler in init. A listener added twice is called twice per message.
     */
    private val incomingMessageListeners = mutableListOf<NewMessageListener>()

    /**
     * Runs once per instance and registers the handler under the fixed channelHandler id before
     * any initialize connects. deauthenticate does not remove it, so it keeps delivering events
     * after a disconnect.
     */
    init {
        SendBird.addChannelHandler(
            channelHandler,
            object : SendBird.ChannelHandler() {
                override fun onMessageDeleted(channel: BaseChannel?, msgId: Long) {}

                // Messages on non-group channels and null messages are dropped. Each listener gets
                // the same IncomingMessage object, in registration order.
                override fun onMessageReceived(channel: BaseChannel?, message: BaseMessage?) {
                    if (channel is GroupChannel && message != null) {
                        val incomingMessage = IncomingMessage(channel, message)
                        incomingMessageListeners.forEach { it.onMessageReceived(incomingMessage) }
                    }
                }

                // Any read-receipt change is reported as READ for the channel's url; nothing here
                // checks which member read or which message.
                override fun onReadReceiptUpdated(channel: GroupChannel?) {
                    channel?.let {
                        messageStatusUpdateListener?.onMessageStatusUpdated(
                            it.url,
                            RecipientStatus.READ
                        )
                    }
                }

                override fun onChannelChanged(channel: BaseChannel?) {
                    if (channel !is GroupChannel) return

                    val groupChannel = channel

                    // The flag follows the custom type of whichever group channel changed last,
                    // not a particular conversation; isConversationHiddenBothSides reads the
                    // conversation's own channel instead.
                    when (groupChannel.customType) {
                        "buddy_conversation_hidden" -> {
                            isConversationHiddenBothSides = true
                        }
                        "buddy_conversation" -> {
                            if (isConversationHiddenBothSides) {
                                isConversationHiddenBothSides = false
                            }
                        }
                    }
                }
            })
    }

    override fun checkAuth(user: ChatUser?, action: (ChatUser) -> Unit) {
        super.checkAuth(user, action)
    }

    /**
     * Replaces rather than adds: only the last listener set receives read-receipt updates.
     */
    fun addMessageStatusUpdateListener(messageStatusUpdateListener: MessageStatusUpdateListener) {
        this.messageStatusUpdateListener = messageStatusUpdateListener
    }

    /**
     * Example: after a successful connect, a second call with any userId reports Success at once
     * without connecting again. Switching users therefore needs deauthenticate to finish first.
     */
    override fun initialize(userId: String, token: String, callback: (Result<*>) -> Unit) {
        // Reset on every call, including the already-authenticated shortcut below.
        this.isConversationHiddenBothSides = false

        if (authenticatedUser != null) {
            callback(Result.Success(Unit))
            return
        }

        // The connect result arrives in onConnected. On success authenticatedUser is set before
        // action and callback run, so both see the connected user.
        SendBird.connect(userId, token, object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {
                if (e == null) {
                    authenticatedUser = SendBirdChatUser(user!!)
                    authenticatedUser?.let { action?.invoke(it) }
                    callback(Result.Success(Unit))
                } else {
                    // Example: code 800101 becomes ConnectionError and 800170 becomes
                    // QueryInProgress, while any other code passes on the SendBirdException
                    // itself. The same mapping repeats in each callback below.
                    val throwable: Throwable = when (e.code) {
                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                        else -> e
                    }
                    callback(Result.Error(throwable))
                }
            }
        })
    }

    /**
     * Same flow as the two-argument initialize, plus copying chatUserInfo onto the connected user.
     */
    override fun initialize(
        userId: String,
        token: String,
        chatUserInfo: ChatUserInfo,
        callback: (Result<*>) -> Unit
    ) {
        this.isConversationHiddenBothSides = false

        if (authenticatedUser != null) {
            callback(Result.Success(Unit))
            return
        }

        SendBird.connect(userId, token, object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {
                if (e == null) {
                    authenticatedUser = SendBirdChatUser(user!!)

                    // Runs before action and callback, so both see the updated name, colour and
                    // image; its own result is discarded. On the shortcut path above, chatUserInfo
                    // is not applied.
                    updateCurrentUserInfo(chatUserInfo) {}

                    authenticatedUser?.let { action?.invoke(it) }
                    callback(Result.Success(Unit))
                } else {
                    val throwable: Throwable = when (e.code) {
                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                        else -> e
                    }
                    callback(Result.Error(throwable))
                }
            }
        })
    }

    /**
     * Runs only through checkAuth with authenticatedUser, and a null avatarColor becomes
     * ChatColor(0). The values are set on the local ChatUser object and Success follows at once;
     * this method makes no SendBird request itself.
     */
    override fun updateCurrentUserInfo(
        chatUserInfo: ChatUserInfo,
        callback: (Result<*>) -> Unit
    ) {
        checkAuth(authenticatedUser) { chatUser ->
            chatUser.avatarColor = ChatColor(chatUserInfo.avatarColor ?: 0)
            chatUser.displayName = chatUserInfo.userName
            chatUser.profileImage = chatUserInfo.avatarUrl
            callback(Result.Success(Unit))
        }
    }

    /**
     * Reads one page of the current user's channels, empty ones included and limited to three
     * custom types. Channels switched to buddy_conversation_hidden therefore drop out of this list
     * until they are unhidden.
     */
    override fun getCurrentUserConversations(callback: (Result<List<ChatConversation>>) -> Unit) {
        val conversations = mutableListOf<ChatConversation>()

        val groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery()
        groupChannelListQuery.includeEmpty = true
        groupChannelListQuery.limit = MAX_CONVERSATIONS_TO_LOAD
        groupChannelListQuery.setCustomTypesFilter(
            listOf(
                "buddy_conversation",
                "serverMessage",
                "counseling_conversation"
            )
        )
        groupChannelListQuery.next(object :
            GroupChannelListQuery.GroupChannelListQueryResultHandler {
            override fun onResult(list: MutableList<GroupChannel>?, e: SendBirdException?) {
                if (e != null) {
                    callback(Result.Error(e))
                    return
                }

                // Each channel is wrapped with the stored currentUserId, and the order is the
                // order SendBird returned.
                list!!.forEach { channel ->
                    val currentUserId = SharedPreferencesManager.getSharedInstance().currentUserId
                    conversations.add(SendBirdChatConversation(channel, currentUserId))
                }

                callback(Result.Success(conversations))
            }
        })
    }

    /**
     * Reads one page of the current user's channels with the hidden filter. No custom-type filter
     * or limit is set here, and only channels whose wrapper reports isCounselorConversation are
     * kept.
     */
    override fun getArchivedCounselorConversations(callback: (Result<List<ChatConversation>>) -> Unit) {
        val conversations = mutableListOf<ChatConversation>()

        val groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery()
        groupChannelListQuery.includeEmpty = true
        // The include filter holds just the current user with OR, so it matches every channel that
        // user belongs to.
        groupChannelListQuery.setUserIdsIncludeFilter(
            listOf(SharedPreferencesManager.getSharedInstance().currentUserId),
            GroupChannelListQuery.QueryType.OR
        )
        groupChannelListQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.HIDDEN)

        groupChannelListQuery.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
            override fun onResult(channels: MutableList<GroupChannel>?, e: SendBirdException?) {
                if (e != null) {
                    callback(Result.Error(e))
                    return
                }

                channels!!.forEach { channel ->
                    val currentUserId = SharedPreferencesManager.getSharedInstance().currentUserId
                    val chatConversation = SendBirdChatConversation(channel, currentUserId)
                    if (chatConversation.isCounselorConversation) {
                        conversations.add(chatConversation)
                    }
                }

                callback(Result.Success(conversations))
            }
        })
    }

    /**
     * The conversation must be a SendBirdChatConversation; any other ChatConversation fails the
     * cast before a query is made.
     */
    override fun loadMessages(
        conversation: ChatConversation,
        numOfMessages: Int,
        callback: (Result<List<ChatMessage>>) -> Unit
    ) {

        val previousMessageListQuery =
            (conversation as SendBirdChatConversation).channel.createPreviousMessageListQuery()

        // The query of the latest load is stored, so loadMoreMessages pages on from the messages
        // this load hands out. It stays until the next load, an empty page, onDestroy or
        // deauthenticate replaces or clears it. Because the stored object is the same query loaded
        // below, the first loadMoreMessages continues right after this page.
        messageListQuery = previousMessageListQuery

        previousMessageListQuery.load(
            numOfMessages,
            false,
            object : PreviousMessageListQuery.MessageListQueryResult {
                override fun onResult(list: MutableList<BaseMessage>?, e: SendBirdException?) {
                    if (e == null) {
                        // A null list with no error yields an empty Success list. Each message is
                        // wrapped with the conversation passed in.
                        callback(Result.Success(list?.map {
                            SendBirdChatMessage(it, conversation)
                        } ?: emptyList()))
                    } else {
                        val throwable = when (e.code) {
                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                            callback(Result.Error(throwable))
                    }
                }
            }
        )
    }

    /**
     * Continues the query stored by the last loadMessages, whichever conversation that was; the
     * conversation argument only wraps the returned messages. Call loadMessages for the same
     * conversation first.
     */
    override fun loadMoreMessages(
        conversation: ChatConversation,
        numOfMessages: Int,
        callback: (Result<List<ChatMessage>>) -> Unit
    ) {

        // When no query is stored, the safe call yields null and the elvis at the end answers
        // Success with an empty list at once. Otherwise the load returns Unit and the elvis is
        // skipped.
        messageListQuery?.load(
            numOfMessages,
            false,
            object : PreviousMessageListQuery.MessageListQueryResult {
                override fun onResult(list: MutableList<BaseMessage>?, e: SendBirdException?) {
                    if (e == null) {

                        // An empty or null page ends paging: the query is dropped, so later calls
                        // return an empty Success without a request until loadMessages runs again.
                        if (list.isNullOrEmpty()) {
                            messageListQuery = null
                        }

                        callback(
                            Result.Success(list?.map {
                                SendBirdChatMessage(
                                    it,
                                    conversation as SendBirdChatConversation
                                )
                            } ?: emptyList()))
                    } else {
                        val throwable = when (e.code) {
                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                            callback(Result.Error(throwable))
                    }
                }
            }
        ) ?: callback(Result.Success(emptyList()))
    }

    /**
     * Forwards data through sendSystemMessage with an empty message type.
     */
    override fun sendMessage(
        data: String,
        notification: String,
        conversation: ChatConversation,
        callback: (Result<ChatMessage>) -> Unit
    ) {
        sendSystemMessage(data, "", conversation, callback)
    }

    /**
     * Sends a user message on the conversation's channel, with messageTypes as the third argument
     * and null in the second and fourth. On success the sent UserMessage is wrapped with the same
     * conversation.
     */
    override fun sendSystemMessage(
        message: String,
        messageTypes: String,
        conversation: ChatConversation,
        callback: (Result<ChatMessage>) -> Unit
    ) {
        (conversation as SendBirdChatConversation).channel.sendUserMessage(
            message,
            null,
            messageTypes,
            null,
            object : BaseChannel.SendUserMessageHandler {
                override fun onSent(sentMessage: UserMessage?, e: SendBirdException?) {
                    if (e == null) {
                        callback(
                            Result.Success(
                                SendBirdChatMessage(
                                    sentMessage!!,
                                    conversation as SendBirdChatConversation
                                )
                            )
                        )
                    } else {
                        val throwable = when (e.code) {
                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                        callback(Result.Error(throwable))
                    }
                }
            }
        )
    }

    /**
     * Creates a private, distinct channel with the other user and the current user as both members
     * and operators. Because isDistinct is set, SendBird returns the existing channel when one
     * with the same members already exists, instead of creating a second one.
     */
    override fun createConversation(
        avatarColor: Int,
        avatarImage: String?,
        chatName: String,
        chatUserId: String,
        callback: (Result<ChatConversation>) -> Unit
    ) {

        val params = GroupChannelParams()
        params.setPublic(false)
        params.isDistinct = true
        // Explicitly name the channel to create
        params.name = chatName
        // These calls read SendBird.getCurrentUser(), so a connected session must exist before
        // this method runs.
        params.operatorUserIds = mutableListOf(chatUserId, SendBird.getCurrentUser().userId)
        params.addUserIds(listOf(chatUserId, SendBird.getCurrentUser().userId))
        // This custom type puts the channel in getCurrentUserConversations and lets
        // hideConversationWithUser switch it later.
        params.customType = "buddy_conversation"
        GroupChannel.createChannel(params, object : GroupChannel.GroupChannelCreateHandler {
            override fun onResult(groupChannel: GroupChannel?, e: SendBirdException?) {
                if (e == null) {
                    callback(
                        Result.Success(
                            SendBirdChatConversation(
                                groupChannel!!,
                                SendBird.getCurrentUser().userId
                            )
                        )
                    )
                } else {
                    val throwable = when (e.code) {
                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                        else -> e
                    }
                    callback(Result.Error(throwable))
                }
            }
        })
    }

    /**
     * conversationId is the channel url. The callback runs only when SendBird.getCurrentUser() is
     * non-null, for errors as well as success; with no current user, neither outcome is reported.
     */
    override fun getConversation(
        conversationId: String,
        callback: (Result<ChatConversation>) -> Unit
    ) {
        GroupChannel.getChannel(
            conversationId,
            object : GroupChannel.GroupChannelGetHandler {
                override fun onResult(groupChannel: GroupChannel?, e: SendBirdException?) {
                    SendBird.getCurrentUser()?.let { currentUser ->
                        if (e == null) {
                            callback(
                                Result.Success(
                                    SendBirdChatConversation(
                                        groupChannel!!,
                                        currentUser.userId
                                    )
                                )
                            )
                        } else {
                            val throwable = when (e.code) {
                                CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                else -> e
                            }
                            callback(Result.Error(throwable))
                        }
                    }
                }
            }
        )
    }

    /**
     * Guarded by checkAuth. The channel search is subscribed on the io scheduler, and the callback
     * is delivered on the Android main thread with the found channel wrapped under the
     * authenticated user's id.
     */
    override fun findConversationWithUser(
        userId: String,
        callback: (Result<ChatConversation>) -> Unit
    ) {
        checkAuth(authenticatedUser) { currentUser ->
            findChannelWithUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { channel, throwable ->
                    callback(
                        if (throwable != null)
                            Result.Error(throwable)
                        else
                            Result.Success(
                                SendBirdChatConversation(channel, currentUser.id)
                            )
                    )
                }
        }
    }

    /**
     * Unlike createConversation, isDistinct is false, so each call creates a new channel even for
     * the same members. The current user is appended to chatUserIds and is the only operator.
     */
    override fun createGroupConversation(
        chatUserIds: List<String>,
        title: String,
        color: Int,
        callback: (Result<ChatConversation>) -> Unit
    ) {
        val params = GroupChannelParams()
        params.setPublic(false)
        params.isDistinct = false
        // Copying to a mutable list leaves the caller's chatUserIds unchanged. Example: [a, b]
        // becomes [a, b, current user] as the member list.
        params.addUserIds(chatUserIds.toMutableList().apply { add(SendBird.getCurrentUser().userId) })
        params.operatorUserIds = listOf(SendBird.getCurrentUser().userId)

        // Explicitly name the channel to create
        params.name = title
        params.customType = "buddy_conversation"
        GroupChannel.createChannel(params, object : GroupChannel.GroupChannelCreateHandler {
            override fun onResult(groupChannel: GroupChannel?, e: SendBirdException?) {
                if (e == null) {
                    callback(
                        Result.Success(
                            SendBirdChatConversation(
                                groupChannel!!,
                                SendBird.getCurrentUser().userId
                            )
                        )
                    )
                } else {
                    val throwable = when (e.code) {
                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                        else -> e
                    }
                    callback(Result.Error(throwable))
                }
            }
        })
    }

    /**
     * Reconnects under the current user's id, then invites chatUserIds from inside the connect
     * callback. The invite runs whatever the connect outcome, and only the invite's result reaches
     * the callback.
     */
    override fun addMembersToGroup(
        chatUserIds: List<String>,
        chatConversation: ChatConversation,
        callback: (Result<List<String>>) -> Unit
    ) {
        SendBird.connect(
            SendBird.getCurrentUser().userId,
            object : SendBird.ConnectHandler {
                override fun onConnected(user: User?, e: SendBirdException?) {
                    (chatConversation as SendBirdChatConversation).channel.inviteWithUserIds(
                        chatUserIds,
                        object : GroupChannel.GroupChannelInviteHandler {
                            override fun onResult(e: SendBirdException?) {
                                if (e == null) {
                                    // Success echoes the ids that were passed in.
                                    callback(Result.Success(chatUserIds))
                                } else {
                                    val throwable = when (e.code) {
                                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                        else -> e
                                    }
                                    callback(Result.Error(throwable))
                                }
                            }
                        })
                }
            })
    }

    /**
     * Reports SendBird's count of unread channels, not of unread messages, mapping errors like the
     * other methods.
     */
    fun getTotalUnreadChannels(callback: (Result<Int>) -> Unit) {
        SendBird.getTotalUnreadChannelCount(object :
            GroupChannel.GroupChannelTotalUnreadChannelCountHandler {
            override fun onResult(count: Int, e: SendBirdException?) {
                if (e == null) {
                    callback(Result.Success(count))
                } else {
                    val throwable = when (e.code) {
                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                        else -> e
                    }
                    callback(Result.Error(throwable))
                }
            }
        })
    }

    /**
     * Finds the channel with userId, looking at hidden channels first and then normal ones, and
     * switches its custom type to buddy_conversation_hidden. That removes it from
     * getCurrentUserConversations and makes isConversationHiddenBothSides true for it. No
     * checkAuth guard runs here.
     */
    override fun hideConversationWithUser(userId: String, callback: (Result<Unit>) -> Unit) {
        findChannelWithUser(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { conv, throwable ->
                if (throwable != null) callback(Result.Error(throwable))
                else {
                        val params = GroupChannelParams()
                        params.customType = "buddy_conversation_hidden"
                        conv.updateChannel(
                            params,
                            object : GroupChannel.GroupChannelUpdateHandler {
                                override fun onResult(
                                    groupChannel: GroupChannel?,
                                    e: SendBirdException?
                                ) {
                                    if (e == null) {
                                        callback(Result.Success(Unit))
                                    } else {
                                        val t: Throwable = when (e.code) {
                                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                            else -> e
                                        }
                                        callback(Result.Error(t))
                                    }
                                }

                            })
                    }
            }
    }

    /**
     * Guarded by checkAuth. It fetches the channel by url and then leaves it; a fetch error is
     * reported and stops there, so leave runs only after a successful fetch.
     */
    fun leaveConversation(conversationId: String, callback: (Result<Unit>) -> Unit) {

            checkAuth(authenticatedUser) {
                GroupChannel.getChannel(conversationId, object : GroupChannel.GroupChannelGetHandler {
                    override fun onResult(channel: GroupChannel?, e: SendBirdException?) {
                        if (e != null) {
                            val throwable = when (e.code) {
                                CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                else -> e
                            }
                            callback(Result.Error(throwable))
                            return
                        }
                        channel!!.leave(object : GroupChannel.GroupChannelLeaveHandler {
                            override fun onResult(e: SendBirdException?) {
                                if (e == null) {
                                    callback(Result.Success(Unit))
                                } else {
                                    val throwable = when (e.code) {
                                        CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                        ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                        else -> e
                                    }
                                    callback(Result.Error(throwable))
                                }
                            }
                        })
                    }
                })
            }

    }

    /**
     * Tries the query with the hidden filter first and falls back to the one without it only on
     * NoConversationsFound. It then switches the found channel back to buddy_conversation. Both
     * queries match only the buddy_conversation_hidden custom type, so a conversation that was
     * never hidden yields NoConversationsFound.
     */
    override fun unhideConversationWithUser(userId: String, callback: (Result<Unit>) -> Unit) {
        val normalChannel = Single.create(object : SingleOnSubscribe<GroupChannel> {
            override fun subscribe(emitter: SingleEmitter<GroupChannel>) {
                val listQuery = getNormalChannelQuery(userId)
                listQuery.setCustomTypesFilter(listOf("buddy_conversation_hidden"))
                listQuery.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
                    override fun onResult(list: MutableList<GroupChannel>?, e: SendBirdException?) {
                        // Example: no error with [c1, c2] emits c1, and no error with an empty
                        // list emits NoConversationsFound. An error with a null list emits that
                        // error.
                        if (e == null && !list.isNullOrEmpty()) {
                            emitter.onSuccess(list.first())
                        } else {
                            if (list?.isEmpty() == true) {
                                emitter.onError(SendbirdChatException.NoConversationsFound())
                            } else {
                                emitter.onError(e!!)
                            }
                        }
                    }
                })
            }
        })

        val hiddenChannel = Single.create(object : SingleOnSubscribe<GroupChannel> {
            override fun subscribe(emitter: SingleEmitter<GroupChannel>) {
                val listQuery = getNormalChannelQuery(userId)
                listQuery.setCustomTypesFilter(listOf("buddy_conversation_hidden"))
                listQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.HIDDEN)
                listQuery.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
                    override fun onResult(list: MutableList<GroupChannel>?, e: SendBirdException?) {
                        if (e == null && !list.isNullOrEmpty()) {
                            emitter.onSuccess(list.first())
                        } else {
                            if (list?.isEmpty() == true) {
                                emitter.onError(SendbirdChatException.NoConversationsFound())
                            } else {
                                emitter.onError(e!!)
                            }
                        }
                    }
                })
            }
        })

        // The hidden query is subscribed first; the normal one is subscribed only if the first
        // fails with NoConversationsFound.
        hiddenChannel.onNextConversation(normalChannel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channel, throwable ->
                if (throwable != null) callback(Result.Error(throwable))
                else {
                        val params = GroupChannelParams()
                        params.customType = "buddy_conversation"
                        channel.updateChannel(
                            params,
                            object : GroupChannel.GroupChannelUpdateHandler {
                                override fun onResult(
                                    groupChannel: GroupChannel?,
                                    e: SendBirdException?
                                ) {
                                    if (e == null) {
                                        callback(Result.Success(Unit))
                                    } else {
                                        val t: Throwable = when (e.code) {
                                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                            else -> e
                                        }
                                        callback(Result.Error(t))
                                    }
                                }

                            })
                    }
            }
    }

    /**
     * Read from the conversation's own channel, whose custom type hideConversationWithUser and
     * unhideConversationWithUser switch.
     */
    override fun isConversationHiddenBothSides(chatConversation: ChatConversation): Boolean {
        return (chatConversation as SendBirdChatConversation).channel.customType == "buddy_conversation_hidden"
    }

    /**
     * Removes a member by banning them; getBannedUsers and unBanUsers read and undo the ban. The
     * null and 0 arguments go to SendBird as they are.
     */
    fun removeUser(userId: String, conversation: ChatConversation, callback: (Result<Unit>) -> Unit){
        (conversation as SendBirdChatConversation).channel.banUserWithUserId(userId,
            null,
            0,
            object :  GroupChannel.GroupChannelBanHandler {
                override fun onResult(e: SendBirdException?) {
                    if (e == null) {
                        callback(Result.Success(Unit))
                    } else {
                        val throwable = when (e.code) {
                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                        callback(Result.Error(throwable))
                    }
                }
        })

    }

    /**
     * Reads one page of the banned-user query. A null list with no error is passed inside Success
     * as it is, which the unchecked cast lets through.
     */
    fun getBannedUsers(conversation: ChatConversation, callback: (Result<List<User>>) -> Unit){
        (conversation as SendBirdChatConversation).channel
            .createBannedUserListQuery()
            .next(object : UserListQuery.UserListQueryResultHandler{
                override fun onResult(banList: MutableList<User>?, e: SendBirdException?) {
                    if (e == null) {
                        @Suppress("UNCHECKED_CAST")
                        callback(Result.Success(banList) as Result<List<User>>)
                    } else {
                        val throwable = when (e.code) {
                            CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                            ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                            else -> e
                        }
                        callback(Result.Error(throwable))
                    }
                }
            })
    }

    /**
     * Starts one unban per id without waiting for the previous one, and calls the callback once
     * per result. Example: three ids give three callbacks, possibly a mix of Success and Error,
     * and an empty list gives none.
     */
    fun unBanUsers(conversation: ChatConversation, userIds: List<String>, callback: (Result<*>) -> Unit){
        userIds.forEach { userId ->
            (conversation as SendBirdChatConversation).channel
                .unbanUserWithUserId(userId, object : GroupChannel.GroupChannelUnbanHandler {
                    override fun onResult(e: SendBirdException?) {
                        if (e == null) {
                            callback(Result.Success(Unit))
                        } else {
                            val throwable = when (e.code) {
                                CONNECTION_ERROR -> SendbirdChatException.ConnectionError()
                                ERR_QUERY_IN_PROGRESS -> SendbirdChatException.QueryInProgress()
                                else -> e
                            }
                            callback(Result.Error(throwable))
                        }
                    }
                })
        }
    }

    /**
     * Drops only the paging query, so loadMoreMessages returns empty until the next loadMessages;
     * the session and listeners stay.
     */
    override fun onDestroy() {
        messageListQuery = null
    }

    /**
     * State is cleared only when SendBird reports the disconnect. Until then authenticatedUser is
     * still set, and initialize would take its shortcut. The message listeners and the channel
     * handler from init are kept.
     */
    override fun deauthenticate() {
        SendBird.disconnect(object : SendBird.DisconnectHandler {
            override fun onDisconnected() {
                authenticatedUser = null
                onReauthenticateListener = null
                action = null
                messageStatusUpdateListener = null
                messageListQuery = null
                isConversationHiddenBothSides = false
            }
        })
    }

    /**
     * Searches channels with the hidden filter first, then falls back to the plain query only on
     * NoConversationsFound. Example: a hidden channel is returned at once, and a visible one is
     * returned when none is hidden. A network error on the first query ends the search with that
     * error.
     */
    private fun findChannelWithUser(userIdToFind: String): Single<GroupChannel> {
        val hiddenChannelSingle = Single.create(object : SingleOnSubscribe<GroupChannel> {
            override fun subscribe(emitter: SingleEmitter<GroupChannel>) {
                val listQuery = getNormalChannelQuery(userIdToFind)
                listQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.HIDDEN)
                listQuery.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
                    override fun onResult(list: MutableList<GroupChannel>?, e: SendBirdException?) {
                        if (e == null && !list.isNullOrEmpty()) {
                            emitter.onSuccess(list.first())
                        } else {
                            // An empty list maps to NoConversationsFound, the only error that
                            // triggers the fallback; a null list carries the SendBirdException
                            // instead.
                            if (list?.isEmpty() == true) {
                                emitter.onError(SendbirdChatException.NoConversationsFound())
                            } else {
                                emitter.onError(e!!)
                            }
                        }
                    }
                })
            }
        })

        // No hidden filter is set on this query.
        val normalChannelSingle = Single.create(object : SingleOnSubscribe<GroupChannel> {
            override fun subscribe(emitter: SingleEmitter<GroupChannel>) {
                val listQuery = getNormalChannelQuery(userIdToFind)

                listQuery.next(object : GroupChannelListQuery.GroupChannelListQueryResultHandler {
                    override fun onResult(list: MutableList<GroupChannel>?, e: SendBirdException?) {
                        if (e == null && !list.isNullOrEmpty()) {
                            emitter.onSuccess(list.first())
                        } else {
                            if (list?.isEmpty() == true) {
                                emitter.onError(SendbirdChatException.NoConversationsFound())
                            } else {
                                emitter.onError(e!!)
                            }
                        }
                    }
                })
            }
        })

        return hiddenChannelSingle.onNextConversation(normalChannelSingle)
    }

    /**
     * Selects the current user's channels, empty ones included, narrowed by an exact member filter
     * holding only userIdToFind. Group channels with further members therefore do not match.
     */
    private fun getNormalChannelQuery(userIdToFind: String): GroupChannelListQuery {
        val listQuery = GroupChannel.createMyGroupChannelListQuery()
        listQuery.includeEmpty = true
        listQuery.setUserIdsExactFilter(listOf(userIdToFind))
        return listQuery
    }

    // Falls back to the given single when no conversation was found, other errors pass through.
    private fun <T : Any> Single<T>.onNextConversation(channels: Single<T>): Single<T> {
        // onErrorResumeNext subscribes to channels only after this single fails, and any other
        // error is re-emitted unchanged.
        return this.onErrorResumeNext {
            if (it is SendbirdChatException.NoConversationsFound) {
                channels
            } else {
                Single.error(it)
            }
        }
    }

    /**
     * Duplicates are not filtered, and removeNewMessageListener removes one occurrence per call.
     */
    override fun addNewMessageListener(listener: NewMessageListener) {
        incomingMessageListeners.add(listener)
    }

    override fun removeNewMessageListener(listener: NewMessageListener) {
        incomingMessageListeners.remove(listener)
    }

    override fun deleteCurrentUser(callback: (Result<Unit>) -> Unit) {}

    /**
     * Extends Throwable directly so these can travel through Single errors and Result.Error.
     * NoConversationsFound also serves as the fallback signal for onNextConversation.
     */
    sealed class SendbirdChatException : Throwable() {
        class NoConversationsFound : SendbirdChatException()
        class ColorMetadataNotFound : SendbirdChatException()
        class QueryInProgress : SendbirdChatException()
        class ConnectionError : SendbirdChatException()
    }
}
