/*
 * Lets the user pick friends either to start a new group chat or, when a conversation id is passed
 * in, to add members to that conversation. Picked users live in viewModel.selectedUsers and are
 * shown twice: as selection marks in the recycler adapter and as comma-separated chips in the
 * search field, which refreshChips rebuilds after every add or remove. Text typed after the chips
 * is cleaned and sent to viewModel.searchFriend. The userInput flag is cleared while the code
 * writes the field itself, so the search listener skips those writes. The Done button first
 * fetches the current user, then either opens GroupChatActivity or returns the new member ids and
 * names as the activity result.
 */
package org.mellero.mellero.ui.main.messages.selectfriends

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import org.mellero.mellero.R
import org.mellero.mellero.StartGroupChatBinding
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.DataBoundAdapter
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.main.dialog.ColorPickerDialog
import org.mellero.mellero.ui.main.messages.FriendSearchAdapter
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatActivity
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator
import org.mellero.mellero.ui.view.chips.ChipEditTextView
import org.mellero.mellero.ui.view.chips.SimpleChipCreator
import org.mellero.mellero.util.KeyboardUtils
import org.mellero.mellero.util.NetworkUtils
import org.mellero.mellero.util.WidgetHelper

class StartGroupConversationActivity : BaseActivity(), ViewModelCallbacks {

    lateinit var binding: StartGroupChatBinding

    lateinit var viewModel: StartGroupConversationViewModel

    /**
     * Index of the last colour picked, handed to ColorPickerDialog so it opens on that choice.
     */
    private var selectedColorIndex: Int = 0
    /**
     * Colour passed to GroupChatActivity; set to the gray resource in onCreate until the user
     * picks another.
     */
    var selectedColor: Int = 0

    /**
     * False only while refreshChips or the search listener set the field's text, so onSearch does
     * not sanitize or search on those changes.
     */
    private var userInput = true

    @Inject lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects userRepository before anything in this method uses it.
        MelleRoApplication.getUserComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.start_group_conversation_activity)

        // getStartIntent always puts the extra, so a null id given there still yields a null
        // conversationId, which selects new-group mode.
        viewModel = StartGroupConversationViewModel(
            this, FriendSearchAdapter(), if (intent.hasExtra(INTENT_EXTRA_CONVERSATION)) {
                intent.getStringExtra(INTENT_EXTRA_CONVERSATION)
            } else null
        )
        binding.viewModel = viewModel

        initActionBar(R.id.new_group_chat_toolbar, true)
        title = getString(
            if (viewModel.conversationId == null) {
                R.string.new_group_chat_lowercase
            } else {
                R.string.add_members
            }
        )

        // Next stays hidden until checkUserInput finds at least one selected user.
        binding.newGroupChatNextButton.visibility = View.GONE
        // Next reveals the group-name field and swaps itself for Done; the LayoutTransition
        // animates the container while those views change.
        binding.newGroupChatNextButton.setOnClickListener {
            val containerLayoutTransition = LayoutTransition()
            binding.newGroupChatInputContainer.layoutTransition = containerLayoutTransition

            WidgetHelper.animateViewVisibility(binding.newGroupChatNextButton, false)
            WidgetHelper.animateViewVisibility(binding.newGroupChatDoneButton, true)
            binding.newGroupNameContainer.visibility = View.VISIBLE
            binding.newGroupName.requestFocus()
        }

        // A new group searches at once, while add-members mode waits for the conversation list so
        // it can learn who is already in the chat.
        if (viewModel.conversationId == null) {
            viewModel.searchFriend(null, true)
        } else {
            binding.newGroupChatNextButton.visibility = View.GONE
            binding.newGroupChatDoneButton.visibility = View.VISIBLE
            viewModel.conversationRepository.conversationList
                .observe(this@StartGroupConversationActivity, Observer {
                    if (it != null) {
                        // The screen state is set for every non-null result, whether success or
                        // error.
                        viewModel.screenState.set(0)
                        when (it) {
                            is Result.Success -> {
                                // If no conversation matches the id, newParticipants falls back to
                                // an empty list and nothing changes.
                                val conversation = it.data.find { it.id == viewModel.conversationId }
                                val newParticipants = conversation?.participants?.map {
                                    it.id
                                }?.filterNot {
                                    viewModel.existingChatParticipants.contains(it)
                                } ?: emptyList()
                                // The search reruns only when the known participant set grew, so
                                // repeated emissions of the same list do nothing.
                                if (newParticipants.isNotEmpty()) {
                                    viewModel.existingChatParticipants.addAll(newParticipants)
                                    viewModel.searchFriend(null, true)
                                }
                            }
                            is Result.Error -> {
                            }
                        }
                    }
                })
        }
        binding.newGroupChatDoneButton.setOnClickListener {
            // The Done action runs inside the getUser callback, so nothing happens until the
            // repository answers.
            userRepository.getUser(object: ChangeListener<User> {
                override fun onChange(user: User) {
                    if (viewModel.conversationId == null) {
                        // A new group needs at least one friend; otherwise a snackbar explains why
                        // nothing happened.
                        if (viewModel.selectedUsers.size == 0) {
                            WidgetHelper.setupSnackbar(rootView, getString(R.string.select_at_least_one_friend))
                                .show()
                        } else {
                            if (NetworkUtils.isNetworkAvailable(this@StartGroupConversationActivity)) {

                                val participantNames = ArrayList<String>();
                                viewModel.selectedUsers.map {
                                    participantNames.add(it.name)
                                }

                                // The group name is the raw text of the name field, so it may be
                                // empty if the user never filled it in.
                                startActivity(
                                    GroupChatActivity.getStartIntent(
                                        this@StartGroupConversationActivity,
                                        viewModel.selectedUsers.map { it.userId },
                                        viewModel.selectedUsers.map { it.name },
                                        selectedColor,
                                        binding.newGroupName.text.toString(),
                                        getFormattedParticipantsName(participantNames, this@StartGroupConversationActivity)
                                    )
                                )
                                finish()
                            } else {
                                WidgetHelper.setupSnackbar(rootView, getString(R.string.no_internet_connection))
                                    .show()
                            }
                        }
                    } else {
                        val participantNames = ArrayList<String>()
                        val participantIds = ArrayList<String>(viewModel.selectedUsers.size)
                        var participants = ""
                        for ((index, participant) in viewModel.selectedUsers.withIndex()) {
                            participantIds.add(participant.userId)
                            participantNames.add(viewModel.selectedUsers[index].name)
                            participants += viewModel.selectedUsers[index].name
                            if (index != viewModel.selectedUsers.size - 1) {
                                participants += ", "
                            }
                        }
                        // With nothing selected in add-members mode, no result is set and the
                        // screen stays open.
                        if (participantIds.size > 0) {
                            // NEW_MEMBERS and NEW_NAMES are filled in the same loop, so index i of
                            // both lists refers to the same user.
                            setResult(
                                PARTICIPANTS_CHANGED,
                                Intent()
                                    .putStringArrayListExtra(NEW_MEMBERS, ArrayList(participantIds))
                                    .putStringArrayListExtra(NEW_NAMES, participantNames)
                            )
                            finish()
                        }
                    }
                }

                override fun onError(e: Exception) {
                    // Only server errors are reported; any other exception is ignored and the
                    // screen stays as it was.
                    if (e is ServerErrorException) {
                        onServerError(null, e, false)
                    }
                }

            })
        }

        selectedColor = ContextCompat.getColor(this, R.color.group_chat_gray)
        findViewById<View>(R.id.new_group_color).setOnClickListener {
            val dialog = ColorPickerDialog.newInstance(
                selectedColorIndex,
                object : ColorPickerDialog.OnColorSelectedListener {
                    // Storing colorIndex makes the next dialog open on this colour.
                    override fun onColorSelected(color: Int, colorIndex: Int) {
                        selectedColorIndex = colorIndex
                        binding.newGroupColorIndicator.setFillColor(color)
                        selectedColor = color
                        // Only the first pick swaps the placeholder for the icon and indicator;
                        // later picks only refill the indicator.
                        if (binding.newGroupColorPlaceholder.visibility == View.VISIBLE) {
                            binding.newGroupColorPlaceholder.visibility = View.GONE
                            findViewById<View>(R.id.new_group_color_icon).visibility = View.VISIBLE
                            binding.newGroupColorIndicator.visibility = View.VISIBLE
                        }
                    }
                })

            dialog.show(supportFragmentManager, COLOR_PICKER_TAG)
        }

        viewModel.adapter.setOnAdapterItemClickListener(object: DataBoundAdapter.AdapterItemClickListener {
            override fun onItemClicked(position: Int) {
               val user = viewModel.adapter.getItemAt(position)
                // A click toggles membership, so addMember is reached only for users not yet
                // selected.
                if (user.selected)
                    removeMember(user)
                else
                    addMember(user)
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StartGroupConversationActivity)
            binding.recyclerView.addItemDecoration(
                SimpleItemDecorator(
                    this@StartGroupConversationActivity,
                    R.dimen.size_extra_large
                )
            )
            adapter = viewModel.adapter
        }

        binding.searchInput.setCreator(SimpleChipCreator(false))
        binding.searchInput.isLongClickable = false

        binding.searchInput.setOnRemoveChipListener(object : ChipEditTextView.OnRemoveChipListener {
            override fun onRemoveChip(chipText: String, start: Int) {

                // The chip's index is the number of commas that precede it
                val originalText = binding.searchInput.text.toString()
                // Example: in "Ann, Bob, Cy" the chip "Cy" starts at 10, commas sit at 3 and 8, so
                // counter is 2 and selectedUsers[2] is checked.
                var counter = 0
                for (i in 0 until start) {
                    if (originalText[i] == ',') {
                        counter++
                    }
                }

                // The text must match that user's chip; if not, the removal is ignored.
                // getChipText strips commas from names, so a name cannot throw the count off.
                if (getChipText(viewModel.selectedUsers[counter]) == chipText) {
                    removeMember(viewModel.selectedUsers[counter])
                }
            }

            // Removing the last chip always drops the last selected user.
            override fun onRemoveLastChip() {
                removeMember(viewModel.selectedUsers[viewModel.selectedUsers.size - 1])
            }
        })

        binding.searchInput.setOnClickListener {
            val inputMethodManager =
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            inputMethodManager.showSoftInput(binding.searchInput, 0)
        }

        binding.searchInput.setSearchListener(object : ChipEditTextView.OnSearchListener {
            override fun onSearch(cleanText: String) {

                // Text set by the code is skipped here, but resetSelections below still runs.
                if (userInput) {

                    var removedChar: Boolean

                    // Skip the text taken up by the chips
                    var i = 0
                    for (c in viewModel.selectedUsers) {
                        i += getChipText(c).length + 2
                    }
                    // Example: chips "Ann" and "Bo" give 3+2 plus 2+2 = 9, then 8, so scanning
                    // starts at index 8 and the chips themselves are left untouched.
                    if (i > 0) {
                        i--
                    }

                    var sanitizedCleanText = cleanText

                    // Strip commas and line breaks typed after the chips
                    do {
                        removedChar = false
                        while (i < sanitizedCleanText.length) {
                            if (sanitizedCleanText[i] == ',' || sanitizedCleanText[i] == '\n') {
                                sanitizedCleanText = sanitizedCleanText.removeRange(i, i + 1)
                                removedChar = true
                                // Stepping i back before the i++ re-examines the same index, which
                                // now holds the character after the removed one, so runs such as
                                // ",,\n" are removed in full.
                                i -= 1
                            }
                            i++
                        }
                    } while (removedChar)

                    // The field is rewritten only if something was removed, with userInput off so
                    // a listener call caused by setText is skipped.
                    if (sanitizedCleanText != cleanText) {
                        userInput = false
                        binding.searchInput.setText(sanitizedCleanText)
                        userInput = true
                    }

                    KeyboardUtils.hideKeyboard(binding.searchInput)

                    // Only the text after the last comma is searched, so chip names never become
                    // part of the query.
                    viewModel.searchFriend(getSearchQuery(sanitizedCleanText), true)
                }

                // Re-marks every selected user in the adapter and updates the Next button after
                // each search.
                resetSelections()
            }
        })

        viewModel.conversationRepository.getConversations()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen but still passes the item on to the base class.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun resetSelections() {
        if (viewModel.selectedUsers != null) {
            for (user in viewModel.selectedUsers) {
                viewModel.adapter.updateSelection(user)
            }
            checkUserInput()
        }
    }

    /**
     * Next is shown or hidden only while Done is hidden; after Next was pressed, or in add-members
     * mode, this does nothing.
     */
    private fun checkUserInput() {
        if (binding.newGroupChatDoneButton.visibility == View.GONE) {
            WidgetHelper.animateViewVisibility(
                binding.newGroupChatNextButton,
                viewModel.selectedUsers.size > 0
            )
        }
    }

    /**
     * Example: "Ann, Bob, ca " has its last comma at 8, so the text from 9 is " ca ", which is
     * trimmed to "ca".
     */
    private fun getSearchQuery(searchViewText: String): String {

        // The query is the trimmed text after the last comma
        var tempIndex = 0
        run {
            var i = searchViewText.length - 1
            // The loop stops at i > 0, so a comma at index 0 is never found and the whole text is
            // used.
            while (i > 0) {
                if (searchViewText[i] == ',') {
                    tempIndex = i + 1
                    break
                }
                i--
            }
        }

        var index = tempIndex
        // Clamps the start into the text's range. Empty text gives min(0, 0) = 0, so substring
        // returns "".
        index = max(0, min(index, searchViewText.length))
        val `val` = searchViewText.substring(index).toCharArray()
        var first = 0
        var last = `val`.size - 1
        var foundStart = false

        // Moves first forward past leading characters at or below a space, then moves last back
        // past trailing ones; all-blank text ends with first = last + 1, which gives "".
        while (first <= last) {
            val c = `val`[if (!foundStart) first else last]
            val space = c <= ' '

            if (!foundStart) {
                if (!space)
                    foundStart = true
                else
                    first++
            } else {
                if (space) {
                    last--
                } else {
                    break
                }
            }
        }

        return String(`val`, first, last + 1 - first)
    }

    /**
     * The caller checks user.selected first, so the same user is not appended twice by a click.
     */
    private fun addMember(user: User) {
        user.selected = true
        viewModel.selectedUsers.add(user)
        viewModel.adapter.updateSelection(user)
        refreshChips()
    }

    /**
     * The user is matched by id rather than by reference; if it is not in the list, the method
     * returns after clearing selected but before updating the adapter or the chips.
     */
    private fun removeMember(user: User) {
        user.selected = false

        var userIndex = -1

        for ((i, it) in viewModel.selectedUsers.withIndex()) {
            if (it.id == user.id) {
                userIndex = i
            }
        }

        if (userIndex != -1) {
            viewModel.selectedUsers.removeAt(userIndex)
        } else {
            return
        }

        viewModel.adapter.updateSelection(user)
        refreshChips()
    }

    /**
     * Names are sorted and appended after the "you" string, and an empty name becomes "..."; for
     * ["Bo", "Ann", ""] the result is you, ..., Ann, Bo.
     */
    internal fun getFormattedParticipantsName(participantNameList: List<String>, context: Context): String {
        return participantNameList.sortedBy { it }.fold(context.getString(R.string.you)) { acc, s -> "$acc, ${s.ifEmpty { "..." }}"}
    }

    /**
     * Rebuilds the field from selectedUsers in list order, which the comma counting in
     * onRemoveChip depends on; userInput is off so these writes trigger no search.
     */
    private fun refreshChips() {
        userInput = false
        binding.searchInput.setText("")
        for (user in viewModel.selectedUsers) {
            binding.searchInput.append(getChipText(user))
        }

        checkUserInput()

        userInput = true
    }

    /**
     * Commas are removed because commas separate the chips in the field; if the name is then
     * empty, the username is shown instead.
     */
    private fun getChipText(user: User): String {
        val chipText = user.name.trim().replace(",".toRegex(), "")
        return if (TextUtils.isEmpty(chipText)) user.username else chipText
    }

    companion object {
        /**
         * Result code set when members were added, read together with NEW_MEMBERS and NEW_NAMES.
         */
        const val PARTICIPANTS_CHANGED = 432

        private const val INTENT_EXTRA_CONVERSATION = "conversationId"

        /**
         * Passing a null conversationId opens the screen in new-group mode.
         */
        fun getStartIntent(context: Context, conversationId: String?): Intent {
            return Intent(context, StartGroupConversationActivity::class.java)
                .putExtra(INTENT_EXTRA_CONVERSATION, conversationId)
        }

        private const val COLOR_PICKER_TAG = "colorPickerTag"

        const val ADD_PARTICIPANT_REQUEST_CODE = 4232
        const val NEW_MEMBERS = "new_members"
        const val NEW_NAMES = "new_names"
    }
}
