/*
 * Shows the user's message list, with the counselor and analyst conversations as header rows above
 * the ordinary chats, and keeps it current. After the view is built, each successful conversation
 * list fetches the user, then the counseling preferences, then looks up the counselor and analyst
 * chats, and pushes the results into one ConversationAdapter. Refreshes come from pull-to-refresh,
 * chat initialization, the event bus, DataManager buddy updates and incoming SendBird messages.
 * Listeners are paired with lifecycle steps: the channel handler lives from onResume to onPause,
 * the LiveData observers are removed in onDestroyView, and the bus subscription and DataManager
 * observer last until onDestroy.
 */
package org.mellero.mellero.ui.main.messages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.component.injection.Bus
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.FriendsChangeEvent
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.DataManager
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.feature.shared.CounselingFlowActivity
import org.mellero.mellero.model.ttiassessment.UserAssessment
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.SwipeRefreshStateFragment
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity
import org.mellero.mellero.ui.counseling.CounselorAvailabilityActivity
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorsActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.main.messages.chat.ChatActivity
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatMessage
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatUser
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatActivity
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.util.NetworkUtils
import org.mellero.mellero.util.WidgetHelper

/**
 * Implements java.util.Observer so that DataManager can call update(), which refetches
 * conversations when buddies change.
 */
class ConversationsFragment : SwipeRefreshStateFragment(), Observer {
    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var chatManager: SendBirdChatManager

    @Inject
    lateinit var conversationRepository: ConversationRepository

    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userService: UserService

    /**
     * The counselor set here is reused by onCounselorClick. It is assigned before the conversation
     * lookup starts, so it is always set by the time counselorConversation is.
     */
    private lateinit var activeAnalyst: Counselor
    private lateinit var activeCounselor: Counselor
    /**
     * The two conversation fields are assigned only when a lookup succeeds. The click handlers
     * check isInitialized before reading them, so a tap does nothing until a lookup has succeeded.
     */
    private lateinit var analystConversation: ChatConversation
    private lateinit var counselorConversation: ChatConversation
    /**
     * This holds the bus subscription made in onCreate so that onDestroy can dispose it.
     */
    private lateinit var disposable: Disposable
    private lateinit var viewModel: ConversationsFragmentViewModel
    /**
     * The same key is passed to SendBird when the handler is added in onResume and removed in
     * onPause, so both calls refer to the same handler.
     */
    private val channelHandler = "CHANNEL_HANDLER_CONVERSATIONS_FRAGMENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MelleRoApplication.getUserComponent().inject(this)
        // This registration is undone in onDestroy with deleteObserver.
        MelleRoApplication.sDataManager.addObserver(this)
        // Only FriendsChangeEvent instances with event 1 or 3 trigger a refetch. Every other bus
        // event is ignored.
        disposable = bus.get()
            .subscribe { event: Any ->
                if (event is FriendsChangeEvent &&
                    (event.event == 1 ||
                        event.event == 3)
                ) {
                    // The refetched list reaches the screen through the conversationList observer
                    // set up in onViewCreated.
                    conversationRepository.fetchConversations()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built for each view, and onRefresh later reads its
        // chatInitialization value to choose between fetching and reinitializing.
        viewModel = ConversationsFragmentViewModel(
            userRepository,
            chatManager,
            userService,
            conversationRepository
        )
        // The spinner stays on until a list result or an error turns it off.
        setRefreshing(true)
        // This observer is tied to viewLifecycleOwner, so it stops with the view. Only a Success
        // result starts the fetches.
        viewModel.chatInitialization.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                setRefreshing(true)
                conversationRepository.fetchConversations()
                conversationRepository.getArchivedCounselorConversations()
            }
        }
        binding.recyclerView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.white)
        )
        binding.stateLayout.setState(0)
        // This single adapter instance is captured by both observers and by the click listener
        // below, so all of them update or read the same rows.
        val adapter = ConversationAdapter(requireContext())
        setAdapter(adapter)
        binding.recyclerView.setHasFixedSize(false)
        conversationRepository.archivedConversationsList.observe(this) { listResult ->
            if (listResult != null) {
                // A null result is ignored. Otherwise the flag is true exactly when at least one
                // archived counselor conversation exists.
                adapter.setHaveArchivedCounselorConversations(listResult.isNotEmpty())
            }
        }
        // This is the main pipeline: each Success runs the nested user and preferences callbacks,
        // and each Error ends the refresh and reports a server error.
        conversationRepository.conversationList.observe(this) { result ->
            if (result != null) {
                if (result is Result.Success) {
                    binding.stateLayout.setState(0)
                    userRepository.getUser(object : ChangeListener<User> {
                        override fun onChange(user: User) {
                            counselingPreferencesRepository.getCounselingPreferences(object :
                                ChangeListener<CounselingPreferences> {
                                    override fun onChange(counselingPreferences: CounselingPreferences) {
                                        val counselor: Counselor? = counselingPreferences.counselor
                                        val counselorId: String? = counselor?.layerId
                                        val analyst: Counselor? = counselingPreferences.analyst
                                        val analystId: String? = analyst?.layerId
                                        // A plan is counted as active whenever
                                        // activeCounselingPlan is non-null, whatever it contains.
                                        val hasCounselorPlan =
                                            counselingPreferences.activeCounselingPlan != null
                                        // Counselor and analyst are the same user
                                        val isAnalystCoachSame =
                                            !(counselorId.isNullOrEmpty() ||
                                                analystId.isNullOrEmpty()) &&
                                                counselorId == analystId
                                        // The lookup is asynchronous, and its callback ends the
                                        // refresh whether or not it succeeds.
                                        if (counselor != null) {
                                            activeCounselor = counselor
                                            chatManager.findConversationWithUser(
                                                counselor.layerId.toString()
                                            ) { userResult ->
                                                setRefreshing(false)
                                                if (userResult is Result.Success) {
                                                    counselorConversation = userResult.data
                                                    // The counselor conversation is shown only with an
                                                    // active plan or a trial. An expired trial shows the
                                                    // expired banner instead, and otherwise a
                                                    // placeholder appears. Every branch then re-pushes
                                                    // the same list, so the header change is drawn.
                                                    if (hasCounselorPlan) {
                                                        adapter.setCounselorConversation(
                                                            counselorConversation,
                                                            activeCounselor
                                                        )
                                                        adapter.updateItems(
                                                            result.data as List<ChatConversation?>?,
                                                            conversationRepository.cachedGroupColorMetadata
                                                        )
                                                    } else if (counselingPreferences.isTrial) {
                                                        adapter.setCounselorConversation(
                                                            counselorConversation,
                                                            activeCounselor
                                                        )
                                                        adapter.updateItems(
                                                            result.data as List<ChatConversation?>?,
                                                            conversationRepository.cachedGroupColorMetadata
                                                        )
                                                    } else if (counselingPreferences.isTrialExpired) {
                                                        adapter.showTrialExpired()
                                                        adapter.updateItems(
                                                            result.data as List<ChatConversation?>?,
                                                            conversationRepository.cachedGroupColorMetadata
                                                        )
                                                    } else {
                                                        adapter.showCounselorPlaceholder()
                                                        adapter.updateItems(
                                                            result.data as List<ChatConversation?>?,
                                                            conversationRepository.cachedGroupColorMetadata
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // When no counselor is set, the placeholder is shown
                                            // right away and no lookup is made.
                                            adapter.showCounselorPlaceholder()
                                        }
                                        // The list is pushed at once, before either asynchronous
                                        // lookup returns, so the chats appear immediately. The
                                        // callbacks later redraw it with the header rows.
                                        adapter.updateItems(
                                            result.data as List<ChatConversation?>?,
                                            conversationRepository.cachedGroupColorMetadata
                                        )
                                        // The analyst conversation is passed to the adapter on
                                        // every successful lookup, even when the analyst and the
                                        // counselor are the same user.
                                        if (analyst != null) {
                                            activeAnalyst = analyst
                                            chatManager.findConversationWithUser(
                                                analyst.layerId.toString()
                                            ) { userResult ->
                                                setRefreshing(false)
                                                if (userResult is Result.Success) {
                                                    analystConversation = userResult.data
                                                    adapter.setAnalystConversation(
                                                        analystConversation,
                                                        analyst
                                                    )
                                                    if (!isAnalystCoachSame) {
                                                        adapter.updateItems(
                                                            result.data as List<ChatConversation?>?,
                                                            conversationRepository.cachedGroupColorMetadata
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // This stops the spinner right after the lookups start.
                                        // Their callbacks call setRefreshing(false) again when
                                        // they finish.
                                        setRefreshing(false)
                                    }

                                    // On a failure, only the spinner stops, and the adapter keeps
                                    // whatever it showed before.
                                    override fun onError(e: Exception) {
                                        setRefreshing(false)
                                    }
                                })
                        }

                        override fun onError(e: Exception) {
                            setRefreshing(false)
                        }
                    })
                } else if (result is Result.Error) {
                    setRefreshing(false)
                    // A ServerErrorException is passed through unchanged. Any other exception is
                    // replaced by a new one with code 500 when the network is available and -1
                    // when it is not.
                    val serverException = (result.exception as? ServerErrorException)
                        ?: ServerErrorException(if (NetworkUtils.isNetworkAvailable(context)) {
                            500
                        } else {
                            -1
                        })
                    onServerError(serverException)
                }
            }
        }

        adapter.setConversationListener(object : CounselingConversationListener {
            override fun onLearnMoreClick() {
                // Fresh preferences are loaded on each tap. An expired trial opens the
                // availability screen, and any other state opens the counseling presentation with
                // the Intercom messenger enabled.
                counselingPreferencesRepository.getCounselingPreferences(
                    object : ChangeListener<CounselingPreferences> {
                        override fun onChange(counselingPreferences: CounselingPreferences) {
                            if (counselingPreferences.isTrialExpired) {
                                startActivity(Intent(
                                    activity,
                                    CounselorAvailabilityActivity::class.java
                                ))
                            } else {
                                val openCounselingIntent = CounselingPresentationActivity.getStartIntent(
                                    context,
                                    "messages_lead"
                                )
                                val informationIntent = CounselingFlowActivity
                                    .enableIntercomMessenger(openCounselingIntent)
                                startActivity(informationIntent)
                            }
                        }

                        // If the preferences fail to load, the tap opens nothing.
                        override fun onError(e: Exception) { }
                    })
            }

            override fun onCounselorClick() {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // The chat opens only after a counselor lookup has succeeded; before that, the
                    // tap is silently ignored.
                    if (::counselorConversation.isInitialized) {
                        val counselorIntent = CounselorChatActivity.getStartIntent(
                            requireContext(),
                            activeCounselor,
                            counselorConversation.id
                        )
                        startActivity(counselorIntent)
                    }
                } else {
                    WidgetHelper.setupSnackbar(
                        binding.root,
                        getString(R.string.no_internet_connection)
                    ).show()
                }
            }

            override fun onAnalystClick() {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (::analystConversation.isInitialized) {
                        val counselorIntent = CounselorChatActivity.getStartIntent(
                            requireContext(),
                            activeAnalyst,
                            analystConversation.id
                        )
                        startActivity(counselorIntent)
                    }
                } else {
                    WidgetHelper.setupSnackbar(
                        binding.root,
                        getString(R.string.no_internet_connection)
                    ).show()
                }
            }

            override fun onArchivedClick() {
                val counselorIntent = ArchivedCounselorsActivity.getStartIntent(requireContext())
                startActivity(counselorIntent)
            }

            override fun onConversationClick(pos: Int) {
                // The tap is counted before the network check, so taps made while offline are
                // stored too.
                var taps = sharedPreferencesManager.getInt("tapsCount", 0)
                taps++
                sharedPreferencesManager.putInt("tapsCount", taps)
                if (NetworkUtils.isNetworkAvailable(context)) {
                    val `object` = adapter.getItemAt(pos)
                    // If the item at pos is not a ChatConversation, conversation is null and
                    // nothing opens.
                    val conversation = `object` as? ChatConversation
                    val receiversId = ArrayList<String>()
                    val groupName: String?
                    val sendBirdChatConversationParticipants = conversation?.otherParticipants()
                    // Example: other participants u1 and u2 give groupName "u1" and receiversId
                    // [u1, u2]. An empty or null list gives groupName "", so a one-to-one chat
                    // cannot open.
                    if (!sendBirdChatConversationParticipants.isNullOrEmpty()) {
                        groupName = sendBirdChatConversationParticipants[0]?.id
                        for (sendBirdChatUser in sendBirdChatConversationParticipants) {
                            receiversId.add(sendBirdChatUser.id)
                        }
                    } else {
                        groupName = ""
                    }
                    if (conversation != null) {
                        // Group conversations open with all participant ids, their color, title
                        // and subtitle. Every other conversation opens as a single chat with the
                        // first other participant.
                        if (conversation.isGroupConversation) {
                            val newChatIntent = GroupChatActivity.getStartIntent(
                                requireContext(),
                                receiversId,
                                conversation.color.value,
                                conversation.groupTitle,
                                conversation.subTitle.toString(),
                                conversation.id
                            )
                            startActivity(newChatIntent)
                        } else if (!groupName.isNullOrEmpty()) {
                            // This assumes the conversation is a SendBirdChatConversation and that
                            // its first other participant is a SendBirdChatUser; either cast fails
                            // with a ClassCastException otherwise.
                            val newChatIntent = SingleChatActivity.getStartIntent(
                                requireContext(),
                                groupName,
                                conversation.id,
                                ((conversation as SendBirdChatConversation).otherParticipants()[0] as SendBirdChatUser).displayName
                            )
                            startActivity(newChatIntent)
                        }
                    }
                } else {
                    WidgetHelper.setupSnackbar(
                        binding.root,
                        getString(R.string.no_internet_connection)
                    ).show()
                }
            }

            override fun onFriendClick(pos: Int) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // While a refresh is running, the tap only shows a loading notice instead of
                    // opening a chat.
                    if (binding.swipeRefresh.isRefreshing) {
                        WidgetHelper.setupSnackbar(
                            binding.root,
                            getString(R.string.loading_in_progress)
                        ).show()
                    } else {
                        val item = adapter.getItemAt(pos)
                        // Only User rows open a chat; other row types at this position are
                        // ignored.
                        if (item is User) {
                            val newChatIntent = ChatActivity.getStartIntent(requireContext(), item)
                            startActivity(newChatIntent)
                        }
                    }
                } else {
                    WidgetHelper.setupSnackbar(
                        binding.root,
                        getString(R.string.no_internet_connection)
                    ).show()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers were attached with the fragment, not the view, as owner, so they must be
        // removed here. Otherwise each recreated view would add another pair that updates an
        // adapter from a destroyed view.
        conversationRepository.archivedConversationsList.removeObservers(this)
        conversationRepository.conversationList.removeObservers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MelleRoApplication.sDataManager.deleteObserver(this)
        // Disposing stops bus events from reaching a fragment that is being destroyed.
        disposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        setRefreshing(true)
        // A non-null assessment is stored on the shared DataManager. The adapter state is
        // refreshed even when the result is null, and errors leave everything unchanged.
        userRepository.fetchUserAssessmentState(object : ChangeListener<UserAssessment?> {
            override fun onChange(data: UserAssessment?) {
                if (data != null) {
                    MelleRoApplication.sDataManager.userAssessment = data
                }
                if (binding.recyclerView.adapter is ConversationAdapter) {
                    (binding.recyclerView.adapter as ConversationAdapter).updateState()
                }
            }

            override fun onError(e: Exception?) { }
        })
        // Both lists are refetched on every resume, so the screen catches up with changes made in
        // other screens.
        conversationRepository.fetchConversations()
        conversationRepository.getArchivedCounselorConversations()
        // The handler is registered only while the fragment is resumed, and onPause removes it
        // under the same key.
        SendBird.addChannelHandler(channelHandler, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel?, baseMessage: BaseMessage?) {
                // Only messages on group channels are handled; other channel types and null
                // messages are skipped.
                if (baseChannel is GroupChannel &&
                    baseMessage != null
                ) {
                    chatManager.getConversation(
                        baseChannel.url
                    ) { conversationResult ->
                        if (conversationResult is Result.Success) {
                            // The message is set as the last message of the cached conversation
                            // object, and then the whole list is refetched so the adapter shows
                            // it.
                            val conversation: ChatConversation = conversationResult.data as ChatConversation
                            conversation.lastMessage = SendBirdChatMessage(
                                baseMessage,
                                conversation as SendBirdChatConversation
                            )
                            conversationRepository.fetchConversations()
                        }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        SendBird.removeChannelHandler(channelHandler)
    }

    override fun onRefresh() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            setRefreshing(true)
            // If chat initialization has not succeeded, initializeChat is called instead. Its
            // Success is handled by the chatInitialization observer, which then fetches both
            // lists.
            if (viewModel.chatInitialization.value is Result.Success) {
                conversationRepository.fetchConversations()
                conversationRepository.getArchivedCounselorConversations()
            } else {
                viewModel.initializeChat()
            }
        } else {
            // When offline, the pull-to-refresh gesture is ended at once and a no-connection
            // notice is shown.
            setRefreshing(false)
            WidgetHelper.setupSnackbar(
                binding.root, getString(R.string.no_internet_connection)
            ).show()
        }
    }

    override fun update(o: Observable, arg: Any) {
        // This expects DataManager to pass an Int argument; any other type makes the cast throw.
        // Updates arriving while the fragment is not added are ignored.
        if (isAdded && (arg as Int) == DataManager.BUDDY_UPDATED) {
            setRefreshing(true)
            conversationRepository.fetchConversations()
            if (activity != null &&
                activity is MainActivity
            ) {
                // The badge time is set to now only when MainActivity reports tab 1 as its last
                // selected tab; any other host activity or tab leaves the badge unchanged.
                if ((activity as MainActivity).getLastSelectedTab() == 1) {
                    MelleRoApplication.sDataManager
                        .setMessageLastSeenBadge(Calendar.getInstance())
                }
            }
        }
    }
}
