/*
 * Renders the settings screen of a SendBird group channel and lets the user rename it, recolour
 * it, add or remove members, view a member's profile, leave or delete the chat. The base class
 * calls onConversationReady, which stores the conversation, builds the member list adapter and
 * loads the stored group colour from channel metadata. Member changes go through
 * GroupChatSettingsViewModel: the activity stores pending names or the removed user in its
 * LiveData, calls it, then reacts in the memberDeleted and membersAdded observers. Each observer
 * rebuilds the participant subtitle and hands it back through setResult. Most actions post an
 * "adminMessage" system message through SendBirdChatManager once the change is made.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import java.util.Locale
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.databinding.ActivityGroupChatSettingsBinding
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.main.dialog.ColorPickerDialog
import org.mellero.mellero.ui.main.dialog.GetTextDialog
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.ChatActivity
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsActivity
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatUser
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatUser
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity
import org.mellero.mellero.util.ConversationUtils
import org.mellero.mellero.util.DialogHelper

/**
 * Acts as the view model's callback target, receiving onServerError and onFriend, and expects
 * onConversationReady to have run before any menu or list action, since most handlers force-unwrap
 * or cast conversation.
 */
class GroupChatSettingsActivity : ChatSettingsActivity(), GroupChatSettingsViewModel.GroupChatViewModelCallbacks {

    companion object {
        private const val MEMBERS_CHANGED = 78

        private const val CHANGE_GROUP_NAME_DIALOG = "ChangeGroupNameDialog"
        const val COLOR_PICKER_TAG: String = "colorPickerTag"

        /**
         * Builds the launch intent, passing the chat id under the "conversationUri" extra.
         */
        fun getStartIntent(context: Context, chatId: String): Intent {
            return Intent(context, GroupChatSettingsActivity::class.java).putExtra("conversationUri", chatId)
        }
    }


    @Inject
    lateinit var chatManager: SendBirdChatManager

    @Inject
    lateinit var conversationRepository: ConversationRepository

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var binding: ActivityGroupChatSettingsBinding

    private lateinit var viewModel: GroupChatSettingsViewModel

    private var conversation: ChatConversation? = null

    private var adapter: GroupChatSettingsAdapter? = null

    /**
     * ARGB colour last read or saved under the channel's "groupColor" metadata key; stays 0 until
     * the metadata fetch succeeds.
     */
    private var mColor: Int = 0

    /**
     * Position of mColor in the colour picker's palette, passed back into ColorPickerDialog so it
     * opens on the current choice.
     */
    private var mSelectedColorIndex: Int = 0

    private var currentUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit dependency is already set when
        // the base class's onCreate runs.
        MelleRoApplication.getUserComponent().inject(this)
        super.onCreate(savedInstanceState)

        // The view model receives this activity as its callbacks, so onServerError and onFriend
        // arrive here.
        viewModel = GroupChatSettingsViewModel(this, serviceGenerator, chatManager, userRepository, conversationRepository)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_chat_settings)

        setSupportActionBar(binding.groupChatSettingsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs after the view model reports a removal; only a Success result updates the returned
        // subtitle and group name, failures leave the previous result untouched.
        viewModel.memberDeleted.observe(this, Observer { result ->
            if (result is Result.Success<*>) {
                val participantsFiltered: MutableList<String> = mutableListOf()
                // Reads members from the live channel object rather than the adapter, so the
                // subtitle reflects the channel after the removal.
                for (member in (conversation as SendBirdChatConversation).channel.members) {
                    // The current user is left out of the subtitle names by comparing user ids.
                    if (member.userId != SendBird.getCurrentUser().userId)
                        participantsFiltered.add(member.nickname)
                }
                setResult(Activity.RESULT_OK, Intent()
                        .putExtra("subtitle_settings", GroupChatActivity.getFormattedParticipantsName(
                                participantsFiltered, this@GroupChatSettingsActivity))
                        .putExtra("group_name_settings", conversation!!.groupTitle)
                )
            }
        })

        // On success, result.data is taken to be the list of added user ids; each id is matched
        // against the channel's members to build SendBirdChatUser rows for the adapter, and ids
        // with no matching member are skipped.
        viewModel.membersAdded.observe(this, Observer { result ->
            if (result is Result.Success<*>) {
                val participants = mutableListOf<ChatUser>()
                for (userId in result.data as List<String>) {
                    for (member in (conversation as SendBirdChatConversation).channel.members)
                        if (member.userId == userId) participants.add(SendBirdChatUser(member))
                }

                // Builds the same subtitle list as the removal observer, excluding the current
                // user.
                val participantsFiltered: MutableList<String> = mutableListOf()
                for (member in (conversation as SendBirdChatConversation).channel.members)
                    if (member.userId != SendBird.getCurrentUser().userId)
                        participantsFiltered.add(member.nickname)

                for (item in participants) {
                    adapter?.addMember(item)
                }

                setResult(Activity.RESULT_OK, Intent()
                        .putExtra("subtitle_settings", GroupChatActivity.getFormattedParticipantsName(
                                participantsFiltered, this@GroupChatSettingsActivity))
                        .putExtra("group_name_settings", conversation?.groupTitle)
                )

                // memberNamesToAdd holds the display names stored in onActivityResult, not user ids.
                val usersToAdd = viewModel.memberNamesToAdd.value
                if (usersToAdd != null) {
                    // Comma-separated names of the added users
                    var addedNames = ""
                    // Joins names with a separator only between entries, e.g. ["A", "B", "C"]
                    // becomes "A, B, C" with no trailing comma.
                    for ((index, user) in usersToAdd.withIndex()) {
                        addedNames += user
                        if (index != usersToAdd.size - 1) {
                            addedNames += ", "
                        }
                    }
                    // The announcement needs both the adder's nickname and the joined names; it is
                    // only sent when names were stored before the add request.
                    var adminMessage = getString(R.string.participant_added, SendBird.getCurrentUser().nickname, addedNames)
                    chatManager.sendSystemMessage(adminMessage, "adminMessage", conversation!!) {
                    }
                }
            }
        })
    }

    /**
     * Sets the conversation on the view model and on this activity before anything else, because
     * the observers, menu actions and adapter callbacks all cast or dereference it.
     */
    override fun onConversationReady(conversation: ChatConversation, mNotificationButtonClickListener: View.OnClickListener) {
        viewModel.conversation = conversation
        this.conversation = conversation

        binding.groupChatSettingsCollapsingToolbarLayout.title = conversation.title

        binding.stateLayout.setState(0)

        val keys = ArrayList<String>()
        keys.add("groupColor")
        val sendBirdConversation = conversation as SendBirdChatConversation
        // The colour is fetched asynchronously; on error the callback returns early, so mColor
        // keeps its previous value and the avatar gets no click listener.
        sendBirdConversation.channel.getMetaData(keys) { map, e ->
            if (e != null) {
                // Error.
                return@getMetaData
            }
            // Stored values are normally hex strings such as "#3366CC"; if parsing fails the value
            // is read as a decimal integer, and a missing key keeps the current mColor.
            mColor = try {
                Color.parseColor(map["groupColor"])
            } catch (e: Exception) {
                map["groupColor"]?.toInt() ?: mColor
            }

            binding.groupChatSettingsAvatarColor.setFillColor(mColor)
            binding.groupChatSettingsAvatarColor.setOnClickListener { changeColor() }
            // Keeps the picker index in step with the colour just loaded so changeColor opens on
            // it.
            mSelectedColorIndex = ConversationUtils.findColorIndex(this@GroupChatSettingsActivity, mColor)
        }

        // Builds the notification label from the conversation's notification setting and whether
        // the current user is a channel operator.
        val notificationsText = getNotificationsText(ConversationUtils.getNotificationEnabled(conversation), sendBirdConversation.channel.myRole == Member.Role.OPERATOR)

        val adapter = GroupChatSettingsAdapter(notificationsText, viewModel)
        this.adapter = adapter
        // Enables the adapter's button only for operators and only when the conversation has more
        // than one participant.
        adapter.setButtonEnabled(sendBirdConversation.channel.myRole == Member.Role.OPERATOR && sendBirdConversation.participants.size > 1)
        adapter.setListener(object : GroupChatSettingsAdapter.OnGroupChatSettingsClickListener {
            override fun onNotificationButtonClick(view: View, position: Int) {
                mNotificationButtonClickListener.onClick(view)
            }

            override fun onAddMemberButtonClick() {
                addMember()
            }

            // Switches the state layout, then asks the view model for the tapped member's profile;
            // onFriend or onServerError switches it back.
            override fun onViewProfileClick(position: Int) {
                binding.stateLayout.setState(2)
                viewModel.getFriend(this@GroupChatSettingsActivity.adapter!!.getItemAt(position).id)
            }

            // Shows a popup anchored to the tapped row; only the remove item is consumed, and it
            // still asks for confirmation before anything changes.
            override fun onRemoveClick(view: View, position: Int) {
                val item = this@GroupChatSettingsActivity.adapter!!.getItemAt(position)
                val popupMenu = PopupMenu(this@GroupChatSettingsActivity, view, Gravity.RIGHT)
                popupMenu.inflate(R.menu.popup_remove)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.remove -> {
                            showRemoveConfirmation(item)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                popupMenu.show()
            }
        })

        binding.groupChatSettingsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.groupChatSettingsRecyclerView.adapter = this.adapter

        // Fills the list with everyone except the current user; the member count label is driven
        // separately by the view model's numberOfMembers LiveData.
        this.adapter?.update(sendBirdConversation.otherParticipants() as List<ChatUser>)
        viewModel.numberOfMembers.observe(this, Observer { numberOfMembers ->
            if (numberOfMembers != null)
                // Chooses the plural string for the count and formats it with the default locale,
                // e.g. 3 gives the "members" form with 3 inserted.
                binding.groupChatSettingsMembers.text = String.format(Locale.getDefault(), resources.getQuantityString(R.plurals.number_members, numberOfMembers), numberOfMembers)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.group_chat_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_group_chat_change_group_name -> {
                changeName()
                true
            }
            R.id.action_group_chat_change_group_color -> {
                changeColor()
                true
            }
            // deleteChat and leaveChat receive the activity as the dialog context.
            R.id.action_group_chat_delete_conversation -> {
                deleteChat(this)
                true
            }
            R.id.action_group_chat_leave_conversation -> {
                leaveChat(this)
                true
            }
            R.id.action_add_members -> {
                addMember()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the add-participant request is handled; other request codes just fall through to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            StartGroupConversationActivity.ADD_PARTICIPANT_REQUEST_CODE -> {
                if (resultCode == StartGroupConversationActivity.PARTICIPANTS_CHANGED) {
                    // Missing extras are treated as empty lists, which then fail the check below
                    // so nothing is sent.
                    val newMembers = data?.getStringArrayListExtra("new_members") ?: mutableListOf()
                    val newNames = data?.getStringArrayListExtra("new_names") ?: mutableListOf()
                    // Both ids and display names must be present; the names are stored first
                    // because the membersAdded observer reads them to build the announcement.
                    if (newMembers.isNotEmpty() && newNames.isNotEmpty()) {
                        viewModel.memberNamesToAdd.value = newNames

                        if (conversation != null)
                            viewModel.addMembersToGroup(newMembers, conversation!!)
                    }
                }

            }
        }
    }

    // UI
    private fun changeName() {
        val dialogTitle = getString(R.string.change_group_name)
        val positiveButton = getString(R.string.ok)
        val listener = object : GetTextDialog.OnDialogClickListener {
            // Sends a rename request for the channel; the toolbar title is refreshed from the
            // conversation in the callback whether or not the update failed, and the announcement
            // goes out only on success.
            override fun onPositiveClick(newGroupName: String) {
                val params = GroupChannelParams()
                params.setName(newGroupName)
                (conversation as SendBirdChatConversation).channel.updateChannel(params) { groupChannel, e ->
                    binding.groupChatSettingsCollapsingToolbarLayout.title = conversation!!.title
                    if (e == null) {
                        val adminMessage = getString(R.string.name_changed, SendBird.getCurrentUser().nickname, newGroupName)
                        chatManager.sendSystemMessage(adminMessage, "adminMessage", conversation!!) {
                        }
                    }
                }
            }

            override fun onDismiss() {
            }
        }
        val textViewStringResource = getString(R.string.choose_group_color_description)
        val hintStringResource = getString(R.string.group_chat_name)
        val initialText: String? = conversation?.title

        // The dialog is pre-filled with the current title and tagged so the fragment manager can
        // identify it.
        GetTextDialog.newInstance(dialogTitle, positiveButton, listener, textViewStringResource, hintStringResource, initialText)
                .show(supportFragmentManager, CHANGE_GROUP_NAME_DIALOG)
    }

    private fun leaveChat(context: Context) {
        // Leaving happens only after the user confirms in the two-action dialog.
        DialogHelper.createTwoActionDialog(context, context.getString(R.string.are_you_sure),
                context.getString(R.string.conversation_leave_confirmation), R.string.leave, DialogInterface.OnClickListener { _, _ ->
            chatManager.leaveConversation(conversation?.id.toString()) { result ->
                if (result is Result.Success) {
                    // On success the conversation is dropped from the repository cache and a
                    // departure message is posted before the screen closes.
                    conversation?.let {
                        conversationRepository.removeConversationFromCache(it.id)
                        var adminMessage = getString(R.string.name_left_group, SendBird.getCurrentUser().nickname)
                        chatManager.sendSystemMessage(adminMessage, "adminMessage", it) {
                        }
                    }
                    // RESULT_CODE_LEAVE tells the calling chat screen that the user left, rather
                    // than a plain RESULT_OK.
                    setResult(ChatActivity.RESULT_CODE_LEAVE)
                    finish()
                } else if (result is Result.Error) {
                    // Errors that are not ServerErrorException are wrapped in a new one with code
                    // -1 so onServerError always gets that type.
                    onServerError(result.exception as? ServerErrorException
                            ?: ServerErrorException(-1))
                }
            }
        }, R.string.cancel)
    }


    /**
     * Public so the avatar click listener set in onConversationReady can call it as well as the
     * menu.
     */
    fun changeColor() {
        ColorPickerDialog.newInstance(mSelectedColorIndex, object : ColorPickerDialog.OnColorSelectedListener {
            override fun onColorSelected(color: Int, colorIndex: Int) {
                mSelectedColorIndex = colorIndex

                val colorValue = color

                // The avatar is recoloured at once, before the metadata update below has finished.
                binding.groupChatSettingsAvatarColor.setFillColor(colorValue)

                val extraDataMap: MutableMap<String, String> = HashMap()
                // %X prints the ARGB int as hex, and dropping characters 1 and 2 removes the alpha
                // byte, e.g. 0xFF3366CC gives "#FF3366CC" and then "#3366CC".
                extraDataMap["groupColor"] = String.format("#%X", colorValue).removeRange(1, 3) //remove alpha

                (conversation as SendBirdChatConversation).channel.updateMetaData(extraDataMap) { map, e ->
                    if (e != null) {
                        return@updateMetaData
                    }
                    // On success the stored value is parsed back, the picker index is recomputed
                    // and the repository is told the colour changed; on error the avatar keeps the
                    // optimistic colour.
                    mColor = Color.parseColor(map["groupColor"])
                    binding.groupChatSettingsAvatarColor.setFillColor(mColor)
                    mSelectedColorIndex = ConversationUtils.findColorIndex(this@GroupChatSettingsActivity, mColor)
                    conversation?.let { it.id?.let { id -> conversationRepository.conversationColorChanged(id) } }
                }

                binding.groupChatSettingsAppBar.setExpanded(true, true)

                FirebaseManager.getInstance().logEvent("tap_chat_settings_edit_color")

                // The colour name for the announcement is taken from a string array; an index past
                // its end uses the last entry, e.g. index 10 with 8 names uses index 7.
                val color = resources.getStringArray(R.array.grup_chat_color_name)
                val message = String.format(Locale.getDefault(),
                        getString(R.string.color_changed),
                        SendBird.getCurrentUser().nickname,
                        color[if (colorIndex < color.size) {
                            colorIndex
                        } else {
                            color.size - 1
                        }]
                )
                // Posted right away, without waiting for the metadata callback above.
                chatManager.sendSystemMessage(message, "adminMessage", conversation!!) {
                }
            }
        }).show(supportFragmentManager, Companion.COLOR_PICKER_TAG)

    }


    /**
     * Opens the friend picker for this conversation; its result comes back in onActivityResult
     * under ADD_PARTICIPANT_REQUEST_CODE.
     */
    private fun addMember() {
        startActivityForResult(StartGroupConversationActivity.getStartIntent(applicationContext, conversation?.id),
            StartGroupConversationActivity.ADD_PARTICIPANT_REQUEST_CODE)
    }


    /**
     * Shows a confirmation with the member's display name; only the remove button goes on to
     * removeMember.
     */
    fun showRemoveConfirmation(user: ChatUser) {
        DialogHelper.createTwoActionDialog(this,
                getString(R.string.are_you_sure),
                String.format(Locale.getDefault(), getString(R.string.this_will_remove_friend_chat), user.displayName),
                R.string.remove,
                DialogInterface.OnClickListener { _, _ ->
                    removeMember(user)
                }, R.string.cancel)

    }

    private fun removeMember(user: ChatUser) {
        // The user is put in the view model's LiveData before the removal call so it is available
        // while the request runs.
        viewModel.userToRemove.value = user

        // Force-unwrapped, so this must only be reached after onConversationReady has set the
        // conversation.
        val conversation = conversation!!
        val adminMessage = getString(R.string.participant_removed, SendBird.getCurrentUser().nickname, user.displayName)
        viewModel.removeMember(user, conversation, adminMessage)
        // The row is removed from the adapter right away, without waiting for the memberDeleted
        // result.
        adapter?.removeMember(user)

        FirebaseManager.getInstance().logEvent("tap_chat_settings_remove_member")
    }

    /**
     * After the base error handling, the state layout is switched back to the state used for the
     * loaded screen.
     */
    override fun onServerError(serverErrorException: ServerErrorException) {
        super.onServerError(serverErrorException)
        binding.stateLayout.setState(0)
    }

    /**
     * Runs when the profile lookup finishes; the state layout is reset in every case, and the
     * profile screen opens only if a user came back, tagged with the "chat" source.
     */
    override fun onFriend(user: User?) {
        binding.stateLayout.setState(0)
        user?.let {
            startActivity(FriendProfileActivity.getStartIntent(this, it.id, "chat"))
        }
    }
}
