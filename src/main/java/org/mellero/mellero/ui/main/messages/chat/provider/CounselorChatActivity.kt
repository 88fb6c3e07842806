/*
 * Runs the chat screen between the user and a counselor on top of ChatActivity, driven by a
 * CounselorChatViewModel. On create it looks up the counselor's conversation, then waits on
 * conversationCreated. Only a successful result stores the conversation, shows the archived state,
 * fetches messages and sets up the list. Sending creates the conversation first if none exists. A
 * SendBird connection handler reloads messages after each reconnect until onDestroy removes it.
 * The menu, the settings screen, joining video through ZoomManager and the store update path react
 * to view model flags and log analytics events.
 */
package org.mellero.mellero.ui.main.messages.chat.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.sendbird.android.SendBird
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.ChatActivity
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity
import org.mellero.mellero.ui.main.messages.chat.SystemMessageListener
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendBirdTextCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendbirdSystemInfoCellFactory
import org.mellero.mellero.ui.main.messages.chat.video.ZoomManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.util.WidgetHelper

class CounselorChatActivity : ChatActivity(), SystemMessageListener, CounselorChatCallback {

    private val viewModel = CounselorChatViewModel()
    /**
     * This is assigned only in onJoin, so reading it before any join throws.
     */
    private lateinit var zoomManager: ZoomManager

    override fun getViewModel(): CounselorChatViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendButton.setOnClickListener {
            // Taps are ignored while syncing. A tap with no conversation calls
            // onCreateConversation instead of sending, and the typed text stays in the input.
            if (isSyncing()) return@setOnClickListener
            if (viewModel.conversation == null)
                onCreateConversation()
            else {
                sendMessage(chatInput.text.toString())
                chatInput.setText("")
            }
        }
        // With no counselor, neither the title nor the conversation lookup is set up here.
        counselor?.let {
            val name = it.fullName
            setConversationTitle(name)
            viewModel.findConversationOfCounselor(it.layerId)
        }
        // The view model reports back through CounselorChatCallback, for example onFetchCounselor.
        getViewModel().setCallback(this)
        viewModel.conversationCreated.observe(this, Observer {
            if (it != null) {
                (it as Result<ChatConversation>)
                // Loading and the syncing flag are cleared for every result, failures included.
                // Only a Success goes on to load the conversation.
                viewModel.loadingVisibility.set(false)
                viewModel.isSyncing = false
                if (it is Result.Success) {
                    val conversation = it.data
                    viewModel.conversation = conversation
                    conversationId = conversation.id
                    viewModel.conversationRepository.fetchConversations()
                    // Only archived counselor conversations swap the input for the archived view.
                    // The message fetch and list setup below still run either way.
                    if (conversation.isArchived && conversation.isCounselorConversation) {
                        binding.chatArchivedView.visibility = View.VISIBLE
                        binding.chatInput?.visibility = View.GONE
                        binding.chatArchivedView.initView()
                    }
                    viewModel.fetchInitialMessages()
                    initializeRecycler(conversation)
                }
            }
        })
        viewModel.counselorChatVMevent.observe(this, Observer {
            if (it != null) {
                when (it) {
                    Events.HandleArchivedState -> {
                        // Rebuilding the menu reruns onCreateOptionsMenu, which reads the archive
                        // flag again.
                        invalidateOptionsMenu()
                    }
                    is Events.LoadError -> {
                        onServerError(it.exception)
                    }
                }

            }
        })
        // The handler is registered under a fixed id that onDestroy uses to remove it. Each
        // successful reconnect reloads the initial messages, and reconnect start and failure are
        // ignored.
        SendBird.addConnectionHandler(COUNSELOR_CHAT_CONNECTION_HANDLER, object : SendBird.ConnectionHandler {
            override fun onReconnectStarted() {}

            override fun onReconnectSucceeded() {
                viewModel.fetchInitialMessages()
            }

            override fun onReconnectFailed() {}
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.counselor_chat, menu)
        // Analysts never see settings. Other users see it only while the conversation is not
        // archived.
        if (viewModel.isAnalyst) {
            val settings = menu.findItem(R.id.settings)
            settings?.isVisible = false
        } else {
            val settings = menu.findItem(R.id.settings)
            settings?.isVisible = viewModel.isNotArchived
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        SendBird.removeConnectionHandler(COUNSELOR_CHAT_CONNECTION_HANDLER)
    }

    /**
     * The non-null assertion throws if this runs before the view model holds a conversation, so it
     * is only valid after the conversationCreated success path has stored one. The system factory
     * is listed ahead of the text factory.
     */
    override fun getCellFactories(): List<BaseCellFactory<*, *>> = listOf(
            SendbirdSystemInfoCellFactory(this, viewModel.conversation?.isArchived!!),
            SendBirdTextCellFactory())


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settings -> {
                // An expired trial logs the opening event name; otherwise the trial event name is
                // logged.
                val eventName =
                    if (viewModel.counselingPreferences.isTrialExpired) "tap_counselor_settings_oc_chat_opening" else "tap_counselor_settings_trial"
                FirebaseManager.getInstance().logEvent(eventName)
                startActivity(CounselorChatSettingsActivity.getStartIntent(this,
                        counselor, conversationId))
                // Returning true marks the item as handled. Any other item returns false without
                // calling super.
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        FirebaseManager.getInstance().logEvent("tap_back_counselor_chat_opening")
        finish()
    }

    override fun subscribeNowClick(view: View) {
        FirebaseManager.getInstance().logEvent("tap_trial_banner_subscribe")
        startActivity(CounselingPlansActivity.getStartIntent(this, 3))
    }

    override fun onJoin(meetingId: String?, position: Int) {
        // Each join builds a new ZoomManager. Its listener joins once SDK initialization
        // completes. On error it logs the error code under a trial-dependent name, followed by a
        // session-ended event.
        zoomManager = ZoomManager(object : ZoomManager.ZoomManagerEventListener {
            override fun onSdkInitialized() {
                FirebaseManager.getInstance().logEvent("video_session_started", viewModel.userRepository.user?.username)
                zoomManager.joinMeeting(this@CounselorChatActivity, meetingId, viewModel.chatManager.authenticatedUser?.displayName)
            }

            override fun onMeetingError(errorCode: Int) {

                FirebaseManager.getInstance().logEvent(if (viewModel.counselingPreferences.isTrialExpired) "error_appeared_starting_video_call" else "error_appeared_starting_video_call_trial",
                        "value", errorCode)
                FirebaseManager.getInstance().logEvent("video_session_ended", viewModel.userRepository.user?.username)
            }

        })
        // Initialization defers the join to onSdkInitialized, while an SDK that is already
        // initialized joins at once.
        if (!zoomManager.isZoomSdkInitialized) {
            zoomManager.initialize(this)
        } else {
            zoomManager.joinMeeting(this, meetingId, viewModel.chatManager.authenticatedUser?.displayName)
        }
    }

    override fun update() {
        try {
            // Tries the store app first, then the store web page, and shows a snackbar if no app
            // can open either.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                val snack = WidgetHelper.setupSnackbar(rootView, getString(R.string.no_app_to_handle_this_request))
                snack.show()
            }
        }
    }

    override fun onFetchCounselor() {
        // Recomputes menu visibility once the counselor has been fetched.
        invalidateOptionsMenu()
    }

    companion object {
        const val COUNSELOR = "counselor"
        private const val COUNSELOR_CHAT_CONNECTION_HANDLER = "counselor_chat_connection_handler"
        /**
         * Puts the counselor under COUNSELOR and the id under a literal "conversationId" key. The
         * id may be null.
         */
        fun getStartIntent(context: Context, counselor: Counselor, conversationId: String?): Intent = Intent(context, CounselorChatActivity::class.java)
                .putExtra(COUNSELOR, counselor)
                .putExtra("conversationId", conversationId)
    }
}
