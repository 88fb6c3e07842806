/*
 * Binds one row of a conversation list, either a chat conversation with its title, avatar and
 * last-message preview, or a single user. The constructor picks which of the two avatar views to
 * show and routes row clicks to the listener by position. setup for a SendBirdChatConversation
 * fills the title and avatar by conversation type, then hands the preview line to bindLastMessage.
 * For a one-to-one chat it passes the other participant on to another setup overload. Each setup
 * call writes only the views it reaches, so views it skips keep what the recycled row held before.
 */
package org.mellero.mellero.ui.main.messages.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.ui.main.messages.ConversationListener
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatUser
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.ui.view.UserAvatarView
import org.mellero.mellero.util.toFormattedDate

class ConversationViewHolder(
    itemView: View,
    conversationListener: ConversationListener?,
    isChatRelated: Boolean
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Filled by the injection call in init; because it is lateinit, reading it before that call
     * throws.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Both avatar views are looked up once here, but init makes only one of them visible.
     */
    private val avatarOld: UserAvatarView = itemView.findViewById(R.id.avatar_old)
    private val avatarNew: CircleAvatarView = itemView.findViewById(R.id.avatar_new)
    private val conversationTitle: TextView = itemView.findViewById(R.id.message_buddy_name)
    private var lastMessageDate: TextView = itemView.findViewById(R.id.message_date)
    private var lastMessage: TextView = itemView.findViewById(R.id.message_content)

    /**
     * Injection runs first, so injected fields are set before any setup call. The avatar that
     * isn't chosen keeps whatever visibility the inflated layout gave it.
     */
    init {
        MelleRoApplication.getUserComponent().inject(this)
        if (isChatRelated)
            avatarNew.visibility = View.VISIBLE
        else
            avatarOld.visibility = View.VISIBLE
        // adapterPosition is read at click time, so the listener gets the row's current position;
        // with a null listener, clicks do nothing.
        itemView.setOnClickListener {
            conversationListener?.onConversationClick(adapterPosition)
        }
    }

    /**
     * A null conversation leaves every view unchanged. avatarColorMap maps a conversation id to a
     * color hex; if the key is absent or its value is null, the group avatar background stays as
     * it was.
     */
    fun setup(conversation: SendBirdChatConversation?, avatarColorMap: Map<String, String?>) {
        if (conversation != null) {
            avatarOld.tag = conversation.id
            if (conversation.type == ChatConversation.ChatType.GROUP) {
                conversationTitle.text = conversation.groupTitle
                avatarNew.setAvatar(R.drawable.ic_fab_group_chat_40dp, false)
                val colorHex = avatarColorMap[conversation.id]
                if (colorHex != null) avatarNew.setBackground(colorHex)
            } else {
                // Only direct chats hide this view; group rows never touch it.
                val hiddenProfile = itemView.findViewById<View>(R.id.profile_triggered)
                hiddenProfile.visibility = View.GONE
                // Title and avatar are set only when there is exactly one other participant; with
                // zero or several, both keep their earlier content.
                if (conversation.otherParticipants().size == 1) {
                    conversationTitle.text = conversation.otherParticipants()[0].displayName
                    setup(conversation.otherParticipants().firstOrNull())
                }
            }
            bindLastMessage(conversation)
        }
    }

    /**
     * Shows or hides the date and preview text together. If the unread count is 0, both use
     * light_text; any other count turns the text primary and the date accent_select.
     */
    private fun bindLastMessage(conversation: ChatConversation) {
        val lastMessage = conversation.lastMessage
        if (lastMessage != null) {
            lastMessageDate.visibility = View.VISIBLE
            this.lastMessage.visibility = View.VISIBLE
            if (conversation.unreadMessageCount() == 0) {
                this.lastMessage.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_text
                    )
                )
                lastMessageDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_text
                    )
                )
            } else {
                this.lastMessage.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.primary
                    )
                )
                lastMessageDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.accent_select
                    )
                )
            }
            // A receivedAt of 0L shows an empty date instead of passing 0 to toFormattedDate.
            lastMessageDate.text =
                if (lastMessage.receivedAt == 0L) "" else lastMessage.receivedAt.toFormattedDate()

            // A non-special message sent by the current user is shown through
            // sender_message_format, filled with the you label and the raw message data; every
            // other case uses refactorLastMessage().
            if (conversation.isLastMessageSendByCurrentUser() && conversation.lastMessage != null
                && !conversation.lastMessage!!.isSpecialMessage
            ) {
                this.lastMessage.text = String.format(
                    Locale.getDefault(), itemView.context.getString(R.string.sender_message_format),
                    itemView.context.getString(R.string.you), lastMessage.data
                )

            } else this.lastMessage.text = conversation.refactorLastMessage()
        } else {
            lastMessageDate.visibility = View.GONE
            this.lastMessage.visibility = View.GONE
        }
    }

    /**
     * An empty name keeps the current title text, but the avatar is still set from the user.
     */
    fun setup(friend: User?) {
        if (friend != null) {
            if (!TextUtils.isEmpty(friend.name)) {
                conversationTitle.text = friend.name
            }
            setupAvatar(friend)
        }
    }

    /**
     * Updates only avatarNew from the profile image; a null identity changes nothing.
     */
    fun setup(identity: SendBirdChatUser?) {
        if (identity != null) {
            avatarNew.setAvatar(identity.profileImage)
        }
    }

    private fun setupAvatar(friend: User) {
        avatarOld.setUser(friend)
    }

}
