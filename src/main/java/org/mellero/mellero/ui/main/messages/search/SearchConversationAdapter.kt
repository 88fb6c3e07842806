/*
 * Feeds a RecyclerView a mixed list of users and chat conversations, and picks each row's holder
 * by whether the item is a BaseUser. update() replaces both the items and the group color map,
 * then rebinds every row. The listener and the chat-related flag are read only when holders are
 * created, so changing them later doesn't reach existing holders.
 */
package org.mellero.mellero.ui.main.messages.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.mellero.mellero.R
import org.mellero.mellero.data.model.profilemodel.BaseUser
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.ui.main.messages.ConversationListener
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.holder.InitialConversationBuddyViewHolder
import org.mellero.mellero.ui.main.messages.holder.InitialConversationViewHolder

class SearchConversationAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds mixed items; binding casts each one to User or SendBirdChatConversation according to
     * its view type.
     */
    private val friends: MutableList<Any> = ArrayList()
    private val layoutInflater: LayoutInflater
    private var conversationListener: ConversationListener? = null
    private var isChatRelated = false
    private val groupConversationAvatarColorMap: MutableMap<String, String?> = mutableMapOf()

    /**
     * Copies the given map into its own, so later changes to the caller's map don't affect bound
     * rows. notifyDataSetChanged rebinds every row, with no per-item diff.
     */
    fun update(items: List<Any>, groupColorMetadata : Map<String, String?>) {
        this.friends.clear()
        this.friends.addAll(items)
        groupConversationAvatarColorMap.clear()
        groupConversationAvatarColorMap.putAll(groupColorMetadata)
        notifyDataSetChanged()
    }

    /**
     * Returns null for any position outside the list, for example -1 or friends.size.
     */
    fun getItemAt(pos: Int): Any? {
        return if (pos in friends.indices) {
            friends[pos]
        } else {
            null
        }
    }

    fun setConversationListener(conversationListener: ConversationListener) {
        this.conversationListener = conversationListener
    }

    fun setChatRelated(isChatRelated: Boolean) {
        this.isChatRelated = isChatRelated
    }

    /**
     * Both view types inflate the same item_conversation layout; only the holder class differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = layoutInflater.inflate(R.layout.item_conversation, parent, false)
        return if (viewType == BUDDY) {
            InitialConversationBuddyViewHolder(v, conversationListener)
        } else InitialConversationViewHolder(v, conversationListener, isChatRelated)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts require BUDDY items to be User and all other items to be
        // SendBirdChatConversation; any other type throws ClassCastException.
        if (holder is InitialConversationBuddyViewHolder) {
            holder.setup(friends[position] as User)
        } else if (holder is InitialConversationViewHolder) {
            holder.setup(friends[position] as SendBirdChatConversation, groupConversationAvatarColorMap)
        }
    }

    /**
     * Any BaseUser instance maps to BUDDY (0), and everything else maps to CONVERSATION (1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (friends[position] is BaseUser) BUDDY else CONVERSATION
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    companion object {
        private const val BUDDY = 0
        private const val CONVERSATION = 1
    }

    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
