/*
 * Runs a one-to-one chat screen on top of ChatActivity. On creation it reads the friend from the
 * launching intent and asks the view model to find an existing conversation. It then observes two
 * results: one stores the conversation and looks up the other participant, the other refreshes the
 * menu once that friend's details arrive. Menu items are enabled or shown only when the
 * conversation or friend is known, so each result calls invalidateOptionsMenu to re-run
 * onPrepareOptionsMenu. The send button creates the conversation first if there is none, otherwise
 * it sends the typed text, after checks on friendship and sync state.
 */
package org.mellero.mellero.ui.main.messages.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Buddy
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity

class SingleChatActivity : ChatActivity() {

    /**
     * A new view model is built with each activity instance rather than obtained from a provider.
     */
    private val viewModel: SingleChatViewModel =
        SingleChatViewModel()

    override fun getViewModel(): SingleChatViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The name extra sets the title first. If a User extra is also present, its name
        // overwrites the title below.
        intent.getStringExtra(CONVERSATION_FRIEND_NAME)?.let {
            setConversationTitle(it)
        }
        intent.getParcelableExtra<User>(CONVERSATION_FRIEND)?.let {
            setConversationTitle(it.name)

            // The lookup is keyed by the friend's id as a string, and its outcome arrives through
            // conversationCreated. Intents carrying only a friend id and name start no lookup
            // here.
            viewModel.findConversation(it.id.toString())
        }
        sendButton.setOnClickListener { handleSendClick() }
        viewModel.conversationCreated.observe(this, Observer {
            it?.let { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.loadingVisibility.set(false)
                        // The first other participant is treated as the friend. If there is none,
                        // no friend is fetched and view_profile stays disabled.
                        result.data.otherParticipants().firstOrNull()?.let { us ->
                            viewModel.getFriendUser(us.id)
                        }
                        // The conversation must be stored before invalidateOptionsMenu, so that
                        // onPrepareOptionsMenu sees it and enables settings and delete.
                        // Non-success results are ignored and leave the loading state unchanged.
                        viewModel.conversation = result.data
                        invalidateOptionsMenu()
                    }
                    else -> Unit
                }
            }
        })

        viewModel.onFriend.observe(this, Observer {
            it?.let { res ->
                when (res) {
                    is Result.Success -> {
                        // Success only re-runs onPrepareOptionsMenu, which reads the friend
                        // through getFriendUser().
                        invalidateOptionsMenu()
                    }
                    is Result.Error -> {
                        showSnackbar(R.string.something_went_wrong, false)
                    }
                }
            }
        })
    }

    /**
     * Reached from handleSendClick when no conversation exists yet. Only a User extra supplies the
     * data needed to create one; without it, nothing beyond the base behaviour happens.
     */
    override fun onCreateConversation() {
        super.onCreateConversation()
        intent.getParcelableExtra<User>(CONVERSATION_FRIEND)?.let {
            setConversationTitle(it.name)
            viewModel.createConversation(
                it.avatarColor,
                it.customProfileImage,
                it.username,
                it.id.toString()
            )
        }
    }

    override fun isSyncing(): Boolean {
        // The hidden-conversation check runs only when the base class is not already syncing.
        // Returning true makes handleSendClick skip sending, and every such call shows a new
        // dialog.
        val syncing = super.isSyncing()
        viewModel.conversation?.let {
            // A hidden buddy conversation can't take new messages: tell the user and close the chat
            if (!syncing && (it as SendBirdChatConversation).channel.customType == "buddy_conversation_hidden") {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(this, R.style.AlertDialog)
                builder.setTitle(R.string.chat_message_cannot_be_sent)
                builder.setMessage(R.string.chat_cant_send_message_to_triber)
                builder.setPositiveButton(
                    R.string.ok
                ) { _, _ -> finish() }
                val alert = builder.create()
                alert.show()
                return true
            }
        }
        return syncing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful return from the friend profile reloads the conversation list and closes
        // this chat. All other results go to the base class.
        if (requestCode == FRIEND_PROFILE_RC && resultCode == Activity.RESULT_OK) {
            viewModel.conversationRepository.getConversations()
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.findItem(R.id.action_chat_settings).isEnabled = viewModel.conversation != null
            it.findItem(R.id.action_chat_delete_conversation).isEnabled =
                viewModel.conversation != null
            it.findItem(R.id.view_profile).isEnabled = viewModel.getFriendUser() != null
            // The call item is shown only when getIsFriendStatus() is false, a phone number is
            // present and the friend level is not acquaintance. With no friend loaded, the phone
            // number is null, so the item is hidden.
            it.findItem(R.id.action_call_user).isVisible =
                !viewModel.getIsFriendStatus()
                        && !TextUtils.isEmpty(viewModel.getFriendUser()?.phoneNumber)
                        && viewModel.getFriendUser()?.friendLevel != Buddy.FriendLevel.FRIEND_LEVEL_ACQUAINTANCE
        }
        return super.onPrepareOptionsMenu(menu)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_chat_settings -> {
                // When the friend is unknown, the selection is still consumed but nothing opens.
                if (viewModel.getFriendUser() != null)
                    startActivityForResult(
                        SingleChatSettingsActivity.getStartIntent(
                            this,
                            viewModel.getFriendUser(),
                            viewModel.conversation?.id
                        ),
                        REQUEST_CODE
                    )
                return true
            }
            R.id.view_profile -> {
                viewModel.getFriendUser()?.let {
                    startActivityForResult(
                        FriendProfileActivity.getStartIntent(
                            this, it.id,
                            "chat_detail"
                        ), FRIEND_PROFILE_RC
                    )
                }

                return true
            }
            R.id.action_chat_delete_conversation -> {
                // Confirming runs hideConversation from the base class, and cancelling just closes
                // the dialog.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.are_you_sure))
                    .setMessage(getString(R.string.conversation_delete_confirmation))
                    .setPositiveButton(
                        getString(R.string.hide)
                    ) { _, _ -> hideConversation() }
                    .setNegativeButton(R.string.cancel, null).show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters: the friendship check comes first, then isSyncing, which may show its own
     * dialog. After that, the first tap on a chat with no conversation only creates it, and the
     * typed text stays in the input until the next tap.
     */
    private fun handleSendClick() {
        if (viewModel.isNotMyFriend()) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.AlertDialog)
            builder.setTitle(R.string.chat_message_cannot_be_sent)
            builder.setMessage(R.string.chat_cant_send_message_to_triber)
            builder.setPositiveButton(
                R.string.ok, null
            )
            val alert = builder.create()
            alert.show()
        } else {
            if (!isSyncing()) {
                if (viewModel.conversation == null) {
                    onCreateConversation()
                } else {
                    sendMessage(chatInput.text.toString())
                    // The input is cleared only after sendMessage has been given the text.
                    chatInput.setText("")
                }
            }
        }

    }

    companion object {

        /**
         * Request code for the settings screen, whose result this class does not handle, so it
         * falls through to the base class.
         */
        private const val REQUEST_CODE = 245

        const val CONVERSATION_FRIEND = "conversationFriend"

        const val CONVERSATION_FRIEND_ID = "conversationFriendId"

        const val CONVERSATION_FRIEND_NAME = "conversationFriendName"

        var FRIEND_PROFILE_RC = 200

        /**
         * Carries the full User and a conversation id.
         */
        fun getStartIntent(context: Context, user: User, conversationId: String): Intent {
            return Intent(context, SingleChatActivity::class.java).putExtra(
                CONVERSATION_FRIEND,
                user
            ).putExtra(CONVERSATION_ID, conversationId)
        }

        /**
         * Carries only the friend's id and name, so onCreate sets the title but starts no lookup.
         */
        fun getStartIntent(
            context: Context,
            userId: String,
            conversationId: String,
            userName: String?
        ): Intent {
            return Intent(context, SingleChatActivity::class.java).putExtra(
                CONVERSATION_FRIEND_ID,
                userId
            ).putExtra(CONVERSATION_ID, conversationId).putExtra(
                CONVERSATION_FRIEND_NAME, userName
            )
        }

        /**
         * Carries the User without a conversation id, so onCreate looks the conversation up by the
         * friend's id.
         */
        fun getStartIntent(context: Context, user: User): Intent {
            return Intent(context, SingleChatActivity::class.java).putExtra(
                CONVERSATION_FRIEND,
                user
            )
        }
    }
}
