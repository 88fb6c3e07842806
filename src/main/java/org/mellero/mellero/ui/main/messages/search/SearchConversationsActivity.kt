/*
 * Shows a searchable list of the user's conversations and opens the chosen one. onCreate wires up
 * the adapter, the click listener and a text watcher. Every text change runs onSearchTermChanged
 * over the view model's conversationList and hands the result, with the repository's cached group
 * colour metadata, to the adapter, then refreshes the placeholder. A tap on a conversation row or
 * a friend row goes through onItemClick, which starts the matching chat screen and closes this
 * one.
 */
package org.mellero.mellero.ui.main.messages.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import org.mellero.mellero.R
import org.mellero.mellero.data.model.profilemodel.BaseUser
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.main.messages.ConversationListener
import org.mellero.mellero.ui.main.messages.chat.ChatActivity
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatActivity
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder

class SearchConversationsActivity : BaseActivity() {

    /**
     * Created with the activity instance; every search reads conversationList from this same
     * instance, so results reflect whatever it holds at the time.
     */
    private val viewModel = SearchConversationViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_list)
        val recyclerAdapter = SearchConversationAdapter(this)
        initActionBar(R.id.select_friends_toolbar, true)
        // Both click kinds resolve the row through getItemAt and share onItemClick; a null item is
        // ignored.
        recyclerAdapter.setConversationListener(object : ConversationListener {
            override fun onConversationClick(pos: Int) {
                val item = recyclerAdapter.getItemAt(pos)
                if (item != null) {
                    onItemClick(item)
                }
            }

            override fun onFriendClick(pos: Int) {
                val item = recyclerAdapter.getItemAt(pos)
                if (item != null) {
                    onItemClick(item)
                }
            }
        })
        val mRecyclerView = findViewById<RecyclerViewWithPlaceholder>(R.id.search_friend_recycler)

        mRecyclerView.adapter = recyclerAdapter

        mRecyclerView.layoutManager = LinearLayoutManager(this)

        val searchView = findViewById<AppCompatEditText>(R.id.search_input)
        // Tapping the field asks the input method manager to show the soft keyboard explicitly.
        searchView.setOnClickListener {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(searchView, 0)
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                // Filters on the full text after every edit, so clearing the field brings back the
                // whole list.
                recyclerAdapter.update(onSearchTermChanged(editable.toString()),
                        viewModel.conversationRepository.cachedGroupColorMetadata)
                mRecyclerView.updateEmptyView(true)
                mRecyclerView.setPlaceholder(R.drawable.img_placeholder_no_search_result,
                        SpannableString(getString(R.string.placeholder_search)), true);
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        // Fills the list once for the text already in the field, because the watcher fires only on
        // later edits.
        recyclerAdapter.update(onSearchTermChanged(searchView.text.toString()),
                viewModel.conversationRepository.cachedGroupColorMetadata)

        val placeholderStub = findViewById<View>(R.id.placeholder_stub) as ViewStub
        // The empty view is attached only after the first update, so it has to be refreshed right
        // after attaching it.
        mRecyclerView.setEmptyView(placeholderStub)
        mRecyclerView.updateEmptyView(true)

        mRecyclerView.setPlaceholder(R.drawable.img_placeholder_no_search_result,
                 SpannableString(getString(R.string.placeholder_search)), true);


        recyclerAdapter.setChatRelated(true)
        searchView.hint = (getString(R.string.search_for_conversations))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret: Boolean
        val id = item.itemId
        // The toolbar's up arrow behaves like the back button; any other item goes to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed()
            ret = true
        } else {
            ret = super.onOptionsItemSelected(item)
        }

        return ret
    }

    private fun onItemClick(item: Any) {
        if (item is SendBirdChatConversation) {
            val chatConversation: SendBirdChatConversation = item
            // Group chats pass the id of every other participant, along with the colour, the
            // titles and the conversation id.
            if (chatConversation.isGroupConversation) {
                val userIds = arrayListOf<String>()
                chatConversation.otherParticipants().forEach { user -> userIds.add(user.id) }
                startActivity(GroupChatActivity.getStartIntent(this, userIds,
                        chatConversation.color.value, chatConversation.groupTitle, chatConversation.subTitle.toString(), chatConversation.id))
            } else {
                // Assumes at least one other participant whose displayName is set; otherwise the
                // index or the !! throws.
                startActivity(SingleChatActivity.getStartIntent(this,
                        chatConversation.otherParticipants()[0].id, chatConversation.id, (chatConversation.otherParticipants()[0]).displayName!!))
            }
        } else {
            // Any item that is not a SendBirdChatConversation must be a BaseUser, or this cast
            // throws.
            val attachedUser = (item as BaseUser)
            startActivity(ChatActivity.getStartIntent(this, attachedUser))
        }
        // Finishes the search screen, so leaving the chat goes back past it.
        finish()
    }

    /**
     * Example: the term "an" keeps a one-to-one chat with "Anna" and a group titled "Bob, Dan, ".
     * Each item is cast to ChatConversation, so the list must hold only those.
     */
    private fun onSearchTermChanged(searchTerm: String?): List<Any> {
        val result: List<Any>?
        if (searchTerm == null) {
            result = viewModel.conversationList
        } else if (searchTerm.isEmpty()) {
            result = viewModel.conversationList
        } else {

            // Matches on the conversation title or on any other participant's name, ignoring case
            result = viewModel
                    .conversationList
                    .filter {
                        (it as ChatConversation).title?.lowercase()?.contains(searchTerm.lowercase()) == true ||
                                it.otherParticipants().any { (it.displayName?.lowercase()?.contains(searchTerm.lowercase()) == true) }
                    }

        }
        return result ?: viewModel.conversationList
    }


}
