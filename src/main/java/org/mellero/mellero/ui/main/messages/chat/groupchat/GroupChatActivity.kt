/*
 * Runs a group chat screen on top of ChatActivity, using GroupChatViewModel for both new and
 * existing Sendbird group channels. onCreate reads the launch extras and either creates a group or
 * loads one by id. It then observes view-model LiveData: a created group gets colour metadata and
 * an admin "group created" message, a loaded conversation has its bans lifted, and added members
 * trigger a system message and a refreshed subtitle. Menu actions open settings or the participant
 * picker for a result, and onActivityResult feeds their answers back into the title or the view
 * model.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.sendbird.android.SendBird
import com.sendbird.android.User
import java.util.Locale
import org.mellero.mellero.R
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.ChatActivity
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SystemMessageListener
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.SendbirdInfoCellFactory
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.util.DialogHelper

class GroupChatActivity : ChatActivity(), SystemMessageListener {
    /**
     * Assigned only when conversationCreated delivers a Result.Success; reading it before that
     * throws UninitializedPropertyAccessException, which is why the unban calls read it inside
     * that observer.
     */
    private lateinit var groupConversation: ChatConversation

    companion object {
        const val GROUP_NAME_SETTINGS = "group_name_settings"
        const val GROUP_SUBTITLE_SETTINGS = "subtitle_settings"
        /**
         * Request code for the settings screen; onActivityResult matches it with RESULT_OK for a
         * rename and with ChatActivity.RESULT_CODE_LEAVE for leaving.
         */
        const val SETTINGS_REQUEST_CODE = 77
        const val USER_IDS = "userIds"

        const val USERNAMES = "usernames"
        const val COLOR = "color"
        const val GROUP_SUBTITLE = "subtitle"

        /**
         * Intent for an existing conversation: it carries the conversation id and a non-null
         * subtitle, but no username list.
         */
        fun getStartIntent(
            context: Context,
            userIds: List<String>,
            color: Int,
            groupName: String,
            subtitle: String,
            conversationId: String
        ): Intent =
            Intent(context, GroupChatActivity::class.java)
                .putStringArrayListExtra(USER_IDS, ArrayList(userIds))
                .putExtra(COLOR, color)
                .putExtra("conversationFriendName", groupName)
                .putExtra("conversationId", conversationId)
                .putExtra(GROUP_SUBTITLE, subtitle)

        /**
         * Intent without a conversation id but with the member usernames; the subtitle may be
         * null, and onCreate then skips the early title update.
         */
        fun getStartIntent(
            context: Context,
            userIds: List<String>,
            userNames: List<String>,
            color: Int,
            groupName: String,
            subtitle: String?
        ): Intent = Intent(context, GroupChatActivity::class.java)
            .putStringArrayListExtra(USER_IDS, ArrayList(userIds))
            .putExtra(COLOR, color)
            .putExtra("conversationFriendName", groupName)
            .putStringArrayListExtra(USERNAMES, ArrayList(userNames))
            .putExtra(GROUP_SUBTITLE, subtitle)

        /**
         * Sorts the names and appends each one after the localized R.string.you text, using "..."
         * for blanks; for ["Zoe", "", "Ann"] the sort gives ["", "Ann", "Zoe"] and the result is
         * that text followed by ", ..., Ann, Zoe".
         */
        fun getFormattedParticipantsName(participantNameList: List<String>, context: Context): String {
            var formattedNamesString = context.getString(R.string.you)
            for (name in participantNameList.sorted()) {
                formattedNamesString += ", " + name.ifEmpty { "..." }
            }
            return formattedNamesString
        }
    }

    /**
     * Built directly with the activity and handed to ChatActivity through getViewModel, so each
     * activity instance has its own view model.
     */
    private val viewModel = GroupChatViewModel()

    override fun getViewModel(): GroupChatViewModel {
        return viewModel
    }

    override fun getCellFactories(): List<BaseCellFactory<*, *>> = listOf(SendbirdInfoCellFactory())

    override fun update() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While syncing, a tap does nothing. Without a conversation, the tap goes to
        // onCreateConversation instead of sending. Otherwise the typed text is sent and the input
        // is cleared.
        sendButton.setOnClickListener {
            if (!isSyncing()) {
                if (viewModel.conversation == null) {
                    onCreateConversation()
                } else {
                    sendMessage(chatInput.text.toString())
                    chatInput.setText("")
                }
            }
        }
        var conversationName = intent.getStringExtra("conversationFriendName")
        val color = intent.getIntExtra(COLOR, 0)
        val subTitle = intent.getStringExtra(GROUP_SUBTITLE)

        // The title is set early only when both extras are present; otherwise it waits for the
        // conversationCreated observer.
        if (conversationName != null && subTitle != null) setConversationTitle(conversationName, subTitle)
        val userIdList = intent.getStringArrayListExtra(USER_IDS)
        // Creation path: taken only when user ids were passed and no conversation id is known yet.
        if (userIdList != null && conversationId.isEmpty() && conversationName != null) {
            viewModel.createGroupChat(userIdList, conversationName, color)
        }
        val userIds = intent.getStringArrayListExtra(USER_IDS)
        // Load path: taken only when no ids (null or empty) came in but a conversation id exists;
        // an intent with both non-empty ids and an id triggers neither call here.
        if (userIds.isNullOrEmpty() && conversationId.isNotEmpty()) {
            viewModel.getConversation(conversationId)
        }
        listenToGroupVMEvents()
        // A null value is skipped so that an empty LiveData state does not overwrite the title.
        viewModel.conversationCreated.observe(this, { result ->
            if (result == null) {
                return@observe
            }
            if (result is Result.Success) {

                groupConversation = result.data

                // Lift any bans in the conversation so that every member can take part again
                viewModel.chatManager.getBannedUsers(groupConversation) { list ->
                    if (list is Result.Success) {
                        // Only the user ids are collected; the unban callback's Boolean result is
                        // not used, so a failed unban goes unreported.
                        val bannedUserList: List<User> = list.data
                        val listOfUserIdsToUnban = ArrayList<String>()
                        bannedUserList.forEach { user -> listOfUserIdsToUnban.add(user.userId) }

                        viewModel.chatManager.unBanUsers(
                            groupConversation,
                            listOfUserIdsToUnban
                        ) { bannedPeople ->
                            bannedPeople is Result.Success
                        }
                    }
                }

                // The title is overwritten with the group title and subtitle held by the loaded
                // conversation.
                setConversationTitle(result.data.groupTitle, result.data.subTitle)

            }
        })
        viewModel.onGroupCreated.observe(this, { result ->
            if (result == null) {
                return@observe
            }
            if (result is Result.Success) {
                // Stored as "#RRGGBB": the alpha digits are cut from the formatted colour
                val colorMap = HashMap<String, String>()
                // Example: colour 0xFF3366CC formats as "#FF3366CC", and removing indices 1 and 2
                // leaves "#3366CC".
                colorMap["groupColor"] =
                    String.format("#%X", color).removeRange(1, 3).toString()
                (result.data as SendBirdChatConversation).channel.createMetaData(colorMap) { _, _ ->
                }
                // The added-notification text names the group title when it has one; otherwise it
                // falls back to the default wording with only the current user's nickname.
                val recipientName = (result.data as ChatConversation).title
                val message = if (recipientName != null) {
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.name_added_notification),
                        SendBird.getCurrentUser().nickname,
                        recipientName
                    )
                } else {
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.name_added_notification_default),
                        SendBird.getCurrentUser().nickname
                    )
                }
                // The "group created" text and the notification text go out together as an
                // adminMessage; on success the creation tap is logged to analytics, and on error
                // the exception text is shown.
                viewModel.sendMessage(
                    result.data as ChatConversation,
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.group_created),
                        SendBird.getCurrentUser().nickname
                    ),
                    message,
                    "adminMessage"
                ) {
                    when (it) {
                        is Result.Success -> {
                            FirebaseManager.getInstance()
                                .logEvent("tap_create_group_chat")
                        }
                        is Result.Error -> showSnackbar(it.exception.localizedMessage, false)
                    }
                }
            } else if (result is Result.Error) {
                // An error from group creation is shown as a snackbar using the exception's
                // localized message.
                showSnackbar(result.exception.localizedMessage, false)
            }
        })

        viewModel.messageRepository.messages.observe(this, { result ->
            if (result == null) return@observe
            if (result is Result.Success) {
                if (result.data.isNotEmpty()) {
                    val newestMessage = result.data.last()
                    if (newestMessage.messageType == "adminMessage") {
                        viewModel.conversation
                    }
                }
            }
        })
        // Waits for the add-members result; the names used in the message come from membersToAdd,
        // which onActivityResult fills from the picker's "new_names" extra.
        viewModel.membersAdded.observe(this, { result ->
            if (result == null) {
                return@observe
            }
            if (result is Result.Success) {
                val conversation = viewModel.conversation
                if (conversation != null) {
                    val membersToAdd = viewModel.membersToAdd.value
                    // If no names were stored, no system message is sent and the title is not
                    // refreshed.
                    if (membersToAdd != null) {
                        var memberNames = ""
                        // Joins the names with ", " and adds no separator after the last one:
                        // ["Ann", "Bo", "Cy"] gives "Ann, Bo, Cy".
                        membersToAdd.forEachIndexed { index, it ->
                            memberNames += it
                            if (index != membersToAdd.size - 1) {
                                memberNames += ", "
                            }
                        }
                        viewModel.chatManager.sendSystemMessage(
                            getString(
                                R.string.participant_added,
                                SendBird.getCurrentUser().nickname,
                                memberNames
                            ),
                            "adminMessage",
                            conversation
                        ) {
                            // Once the system message is sent, messages are refetched so that it
                            // appears. The subtitle is then rebuilt from the channel's current
                            // members, leaving out the current user by user id.
                            viewModel.fetchInitialMessages()
                            val updatedTitle = (conversation as SendBirdChatConversation).groupTitle
                            val participantsName =
                                (conversation as SendBirdChatConversation).channel.members.filter {
                                    it.userId != SendBird.getCurrentUser().userId
                                }.map { it.nickname }
                            setConversationTitle(
                                updatedTitle,
                                getFormattedParticipantsName(participantsName, this)
                            )
                        }
                    }
                }
            } else if (result is Result.Error) {
                // Errors here show a generic message rather than the exception text.
                showSnackbar(R.string.something_went_wrong, false)
            }
        })
    }

    /**
     * Observes leave results: a successful leave closes the screen, and a failed one is routed to
     * onServerError with code -1.
     */
    private fun listenToGroupVMEvents() {
        viewModel.groupEvent.observe(this, { event ->
            when (event) {
                GroupChatViewModel.Event.LeaveSucceeded -> {
                    val updatedTitle = mutableListOf<String>()
                    (viewModel.conversation as SendBirdChatConversation).channel.members.forEach {
                        if (it.nickname != SendBird.getCurrentUser().nickname) updatedTitle.add(it.nickname)
                    }
                    finish()
                }
                is GroupChatViewModel.Event.LeaveGroupFailed -> {
                    onServerError(ServerErrorException(-1))
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the participant picker's result: only the PARTICIPANTS_CHANGED code with data is
        // acted on.
        if (requestCode == StartGroupConversationActivity.ADD_PARTICIPANT_REQUEST_CODE &&
            resultCode == StartGroupConversationActivity.PARTICIPANTS_CHANGED
        ) {
            if (data != null) {
                val newMemberIds = data.getStringArrayListExtra("new_members")
                // Null ids skip the add call, but the names are still stored, even when they are
                // null.
                if (newMemberIds != null) viewModel.addMembersToGroup(newMemberIds)

                //Set arraylist of usernames to see which users are being added for "X added Y messages"
                val newMemberNames = data.getStringArrayListExtra("new_names")
                viewModel.membersToAdd.value = newMemberNames
            }
        }
        // A settings result updates the title only when both the name and subtitle extras are
        // present.
        if (requestCode == SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra(GROUP_NAME_SETTINGS) != null && data.getStringExtra(
                    GROUP_SUBTITLE_SETTINGS
                ) != null
            ) {
                setConversationTitle(
                    data.getStringExtra(GROUP_NAME_SETTINGS) ?: "",
                    data.getStringExtra(GROUP_SUBTITLE_SETTINGS)
                )
            }
        } else if (requestCode == SETTINGS_REQUEST_CODE && resultCode == ChatActivity.RESULT_CODE_LEAVE) {
            finish()
        }


    }

    /**
     * The menu comes entirely from the group_chat resource; returning true shows it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.group_chat, menu)
        return true
    }

    /**
     * Each handled item returns true to consume the tap; any other id falls through to
     * ChatActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_group_chat_settings -> {
                startActivityForResult(
                    GroupChatSettingsActivity.getStartIntent(
                        this, conversationId
                    ), SETTINGS_REQUEST_CODE
                )
                return true
            }
            // Leaving and deleting are both routed through a confirmation dialog; only the
            // positive button runs the action.
            R.id.action_group_chat_leave_conversation -> {
                DialogHelper.createTwoActionDialog(
                    this, getString(R.string.are_you_sure),
                    getString(R.string.conversation_leave_confirmation), R.string.leave,
                    { _, _ -> leaveConversation() }, R.string.cancel
                )
                return true
            }
            R.id.action_chat_delete_conversation -> {
                DialogHelper.createTwoActionDialog(
                    this, getString(R.string.are_you_sure),
                    getString(R.string.conversation_delete_confirmation), R.string.delete,
                    { _, _ -> deleteConversation() }, R.string.cancel
                )
                return true
            }
            // The picker gets the current conversation id, or null if none is loaded yet, and
            // answers through onActivityResult.
            R.id.action_add_members -> {
                FirebaseManager.getInstance().logEvent("tap_chat_settings_add_member")
                startActivityForResult(
                    StartGroupConversationActivity.getStartIntent(
                        this,
                        viewModel.conversation?.id
                    ), StartGroupConversationActivity.ADD_PARTICIPANT_REQUEST_CODE
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onJoin(meetingId: String?, position: Int) {
    }

    /**
     * Messages are refetched on every resume, including the first one right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchInitialMessages()
    }

    /**
     * TextUtils.isEmpty treats both a null and an empty chatTitle as untitled, choosing the format
     * without a group name. A null nickname is formatted as an empty string.
     */
    override fun buildNotificationMessage(): String =
        if (TextUtils.isEmpty(chatTitle)) {
            String.format(
                Locale.getDefault(),
                getString(R.string.new_message_from_name_in_group),
                SendBird.getCurrentUser().nickname ?: ""
            )
        } else {
            String.format(
                Locale.getDefault(),
                getString(R.string.new_message_from_name_in_group_name),
                SendBird.getCurrentUser().nickname ?: "",
                chatTitle
            )
        }

    /**
     * Does nothing until a conversation has been loaded. Otherwise it asks the view model to leave
     * by conversationId, then posts a "name left" adminMessage, ignoring its result.
     */
    private fun leaveConversation() {
        val conversation = viewModel.conversation
        if (conversation != null) {
            viewModel.leaveConversation(conversationId)
            viewModel.chatManager.sendSystemMessage(
                getString(
                    R.string.name_left_group,
                    SendBird.getCurrentUser().nickname
                ), "adminMessage", conversation
            ) { _ ->
            }
        }
    }

    private fun deleteConversation() {
    }
}
