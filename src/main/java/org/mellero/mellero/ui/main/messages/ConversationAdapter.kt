/*
 * Drives the messages list from one mixed list, `items`, that holds `Int` markers for counselor,
 * analyst and placeholder rows, `LabelObject` headings and chat conversations. The counselor
 * setters and placeholder methods rebuild the first two rows: a counselor header plus either a
 * chat or a placeholder. `updateItems` keeps those two rows, appends the friends heading and the
 * non-counselor chats, and inserts the analyst header and analyst chat right after the counselor
 * block. `getItemViewType` maps each entry to a `ViewType`, choosing partly by position (1 and 3)
 * and partly by which of counselor and analyst are set; `onCreateViewHolder` and
 * `onBindViewHolder` then pick the holder and its data. `setCounselorConversation` has to run
 * before `setAnalystConversation` for the same-person flag to see the counselor, and `updateItems`
 * is the call that redraws the whole list.
 */
package org.mellero.mellero.ui.main.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.main.holder.LabelViewHolder
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.holder.ConversationViewHolder
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.util.toFormattedDate

/**
 * The context is used for inflating rows and for reading the friends heading string.
 */
class ConversationAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @IntDef(
        ViewType.CONVERSATION,
        ViewType.HEADER,
        ViewType.ANALYST_HEADER,
        ViewType.COUNSELOR_HEADER,
        ViewType.COUNSELOR_PLACEHOLDER,
        ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL,
        ViewType.COUNSELOR,
        ViewType.ANALYST
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ViewType {

        companion object {
            const val CONVERSATION = 0
            const val HEADER = 1
            const val COUNSELOR_HEADER = 2
            const val COUNSELOR_PLACEHOLDER = 3
            const val COUNSELOR_PLACEHOLDER_AFTER_TRIAL = 4
            const val COUNSELOR = 5
            const val ANALYST_HEADER = 6
            const val ANALYST = 7
        }
    }

    private var conversationListener: CounselingConversationListener? = null
    /**
     * Replaced as a whole on each `updateItems` and passed by reference to every friend row bind.
     */
    private val groupConversationAvatarColorMap: MutableMap<String, String?> = mutableMapOf()
    /**
     * Entries, in order: optional `COUNSELOR_HEADER` at 0 with its chat or placeholder at 1,
     * optional `ANALYST_HEADER` and analyst chat, then an optional friends `LabelObject` followed
     * by friend chats.
     */
    private val items: MutableList<Any> = mutableListOf()
    private var counselor: Counselor? = null
    private var analyst: Counselor? = null
    /**
     * Computed only inside `setAnalystConversation`, so a later change of counselor does not
     * update it.
     */
    private var isCounselorAnalystSame = false
    private var analystConversation: ChatConversation? = null
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * The empty start value is overwritten in `init` by a value that may be null.
     */
    private var assessmentStatus: String? = ""
    private var assessmentStatusTitle: String? = ""

    private var haveArchivedCounselorConversations: Boolean = false
    private var trialExpired: Boolean = false

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    init {
        // Injection runs before the assessment fields are read. Those fields are read only here
        // and in `updateState`.
        MelleRoApplication.getAppComponent().inject(this)
        assessmentStatusTitle = MelleRoApplication.sDataManager?.userAssessment?.status
        assessmentStatus = MelleRoApplication.sDataManager?.userAssessment?.current_assessment?.state

    }

    /**
     * Rereads the assessment state without notifying. Analyst rows show the new values only when
     * they are next bound.
     */
    fun updateState() {
        assessmentStatusTitle = MelleRoApplication.sDataManager?.userAssessment?.status
        assessmentStatus = MelleRoApplication.sDataManager?.userAssessment?.current_assessment?.state

    }

    fun setHaveArchivedCounselorConversations(haveArchivedCounselorConversations: Boolean) {
        this.haveArchivedCounselorConversations = haveArchivedCounselorConversations
        // Row 0 is the counselor header whenever one exists, so this rebinds only that header with
        // the new archive flag.
        notifyItemChanged(0)
    }

    fun setConversationListener(conversationListener: CounselingConversationListener) {
        this.conversationListener = conversationListener
    }

    /**
     * The list is rebuilt only when it holds no counselor header. Otherwise the counselor chat
     * takes the row at index 1, in place of a placeholder or an earlier counselor chat.
     */
    fun setCounselorConversation(counselorConversation: ChatConversation, counselor: Counselor) {
        if (!items.contains(ViewType.COUNSELOR_HEADER)) {
            items.clear()

            items.add(ViewType.COUNSELOR_HEADER)
            items.add(counselorConversation)
        } else {
            items[1] = counselorConversation
        }

        // Stored after the rows change. Neither this method nor the analyst setter notifies; the
        // list is redrawn on the next `updateItems`.
        this.counselor = counselor
    }

    fun setAnalystConversation(counselorConversation: ChatConversation, analyst: Counselor) {
        this.analystConversation = counselorConversation
        this.analyst = analyst
        // If no counselor is set yet, `counselor?.layerId` is null, and null equals a non-null
        // right side (never null thanks to `?: ""`) evaluates to false. So calling this before
        // `setCounselorConversation` leaves the flag false.
        isCounselorAnalystSame = counselor?.layerId.equals(analyst.layerId ?: "")
    }

    fun showCounselorPlaceholder() {
        // Clears the whole list, so friend rows and analyst rows disappear until the next
        // `updateItems`. `trialExpired` is left as it is.
        if (!items.contains(ViewType.COUNSELOR_PLACEHOLDER)) {
            items.clear()

            items.add(ViewType.COUNSELOR_HEADER)
            items.add(ViewType.COUNSELOR_PLACEHOLDER)
        }
    }

    fun showTrialExpired() {
        // Once set here, `trialExpired` is never reset by this class, and both placeholder row
        // types bind with it.
        if (!items.contains(ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL)) {
            this.trialExpired = true

            items.clear()

            items.add(ViewType.COUNSELOR_HEADER)
            items.add(ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL)
        }
    }



    fun updateItems(
            conversations: List<ChatConversation?>?,
            groupColorMetadata: Map<String, String?>
    ) {
        val tmpItems = mutableListOf<Any>()
        val tmpConversations = mutableListOf<ChatConversation>()

        // Keeps rows 0 and 1, the counselor header plus its chat or placeholder, so this method
        // never drops the counselor block that the setters built.
        if (items.contains(ViewType.COUNSELOR_HEADER)) {
            tmpItems.add(items[0])
            tmpItems.add(items[1])
        }


            // A null list or a null element throws here.
            for (i in 0 until conversations!!.size) {
                val conversation = conversations[i]!!

                // Counselor chats are skipped because the counselor chat lives only at row 1, set
                // through `setCounselorConversation`.
                if (!conversation.isCounselorConversation) {
                    tmpConversations.add(conversation)
                }
            }


        items.clear()
        items.addAll(tmpItems)


            // The friends heading appears only when at least one friend chat exists.
            if (tmpConversations.isNotEmpty()) {
                items.add(LabelObject(ViewType.HEADER,context.resources.getString(R.string.chat_header_friends)))
                items.addAll(tmpConversations)
            }

        groupConversationAvatarColorMap.clear()
        groupConversationAvatarColorMap.putAll(groupColorMetadata)

        // Analyst rows need both analyst fields set and an id that differs from the counselor's id
        // (a null counselor counts as different). For example, with a counselor block and two
        // friends: [COUNSELOR_HEADER, counselorChat, ANALYST_HEADER, analystChat, label, friend1,
        // friend2].
        if (analyst != null && analystConversation != null && counselor?.id != analyst?.id) {
            // `pos` is 0 with no counselor block and 2 with one, placing the analyst rows right
            // after it and ahead of the friends heading.
            val pos = tmpItems.size
            if (!items.contains(ViewType.ANALYST_HEADER)) {
                items.add(pos, ViewType.ANALYST_HEADER)
                items.add(pos + 1, analystConversation!!)
            }else {
                val pos = items.indexOf(ViewType.ANALYST_HEADER)
                items[pos + 1] = analystConversation!!
            }
        }




        // A full refresh, since rows may have been added, removed or replaced anywhere.
        notifyDataSetChanged()
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    fun getItemAt(pos: Int): Any? {
        return if (pos >= 0 && pos < items.size) {
            items[pos]
        } else {
            null
        }
    }

    /**
     * Both header types share one layout and holder class, and both placeholder types share
     * another. They are told apart only at bind time. Unknown types fall back to a friend chat
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER -> {
                val itemView = layoutInflater.inflate(R.layout.item_title, parent, false)

                LabelViewHolder(itemView)
            }
            ViewType.COUNSELOR_HEADER -> {
                val itemView =
                    layoutInflater.inflate(R.layout.counselor_label_item, parent, false)

                CounselingLabelViewHolder(itemView, conversationListener)
            }
            ViewType.COUNSELOR_PLACEHOLDER ,
            ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL ->{
                val itemView = layoutInflater.inflate(
                    R.layout.counseling_conversation_placeholder_item,
                    parent,
                    false
                )

                CounselorPlaceholderViewHolder(itemView, conversationListener)
            }
            ViewType.COUNSELOR -> {
                val itemView =
                    layoutInflater.inflate(R.layout.counselor_conversation_item, parent, false)

                CounselorViewHolder(itemView, conversationListener)
            }
            ViewType.ANALYST_HEADER -> {
                val itemView =
                    layoutInflater.inflate(R.layout.counselor_label_item, parent, false)

                CounselingLabelViewHolder(itemView, conversationListener)
            }
            ViewType.ANALYST -> {
                val itemView =
                    layoutInflater.inflate(R.layout.item_analyst_conversation, parent, false)

                AnalystViewHolder(itemView, conversationListener)
            }
            ViewType.CONVERSATION -> {
                val itemView = layoutInflater.inflate(R.layout.item_conversation, parent, false)

                ConversationViewHolder(itemView, conversationListener, true)
            }
            else -> {
                val itemView = layoutInflater.inflate(R.layout.item_conversation, parent, false)

                ConversationViewHolder(itemView, conversationListener, true)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Each chat row casts its entry to `SendBirdChatConversation`, so any other
            // `ChatConversation` type stored in `items` throws here.
            ViewType.CONVERSATION -> {

                (holder as ConversationViewHolder).setup(
                    items[position] as SendBirdChatConversation,
                    groupConversationAvatarColorMap

                )
            }
            ViewType.HEADER -> (holder as LabelViewHolder).setup(
                items[position] as LabelObject
            )
            // The counselor header gets the archive flag; the analyst header below calls the
            // no-argument `setup` on the same holder class.
            ViewType.COUNSELOR_HEADER -> {
                (holder as CounselingLabelViewHolder).setup(haveArchivedCounselorConversations)
            }
            ViewType.COUNSELOR_PLACEHOLDER,
            ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL
                -> {
                (holder as CounselorPlaceholderViewHolder).setup(trialExpired)
            }
            ViewType.COUNSELOR -> {
                (holder as CounselorViewHolder).setup(
                    items[position] as SendBirdChatConversation,
                    counselor,
                    true
                )
            }
            ViewType.ANALYST_HEADER -> {
                (holder as CounselingLabelViewHolder).setup()
            }
            // The assessment values are the ones read in `init` or by the last `updateState`.
            ViewType.ANALYST -> (holder as AnalystViewHolder).setup(
                    items[position] as SendBirdChatConversation,
                    analyst,isCounselorAnalystSame,assessmentStatus,assessmentStatusTitle
            )
        }
    }

    @ViewType
    override fun getItemViewType(position: Int): Int {
        // Chat rows are typed by position. Row 1 is the counselor slot and row 3 the analyst slot
        // after a counselor block; every other chat is a friend row.
        val item = items[position]

        if (item is ChatConversation) {
            return if (position == 1) {
                // With counselor and analyst both set and the same person, row 1 shows as the
                // analyst row. With only a counselor, or differing people, it is the counselor
                // row. With only an analyst, the analyst chat sits at row 1 because `pos` was 0.
                if (counselor != null && analyst != null && isCounselorAnalystSame) {
                    ViewType.ANALYST
                } else if (counselor != null) {
                    ViewType.COUNSELOR
                } else if (counselor == null && analyst != null ) {
                    ViewType.ANALYST
                } else {
                    ViewType.CONVERSATION
                }
            } else if (position == 3 && items[2] == ViewType.ANALYST_HEADER && analyst != null && (counselor == null || !isCounselorAnalystSame) ) {
                ViewType.ANALYST
            } else {
                ViewType.CONVERSATION
            }

        } else if (item is Int) {
            return if (item == ViewType.COUNSELOR_PLACEHOLDER) {
                ViewType.COUNSELOR_PLACEHOLDER
            }else if (item == ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL) {
                ViewType.COUNSELOR_PLACEHOLDER_AFTER_TRIAL
            } else if (item == (ViewType.ANALYST_HEADER)) {
                ViewType.ANALYST_HEADER
            } else {
                ViewType.COUNSELOR_HEADER
            }
        } else {
            // Anything that is neither a chat nor an `Int` marker, in practice the `LabelObject`,
            // is a heading row.
            return ViewType.HEADER
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class CounselorPlaceholderViewHolder(
            itemView: View,
            conversationListener: CounselingConversationListener?
    ) :
            RecyclerView.ViewHolder(itemView) {

        private val button: Button = itemView.findViewById(R.id.learn_more)
        private val description: TextView = itemView.findViewById(R.id.description)

        init {

            // `View.findViewById` first checks the view's own id, so this resolves to `button`
            // itself.
            button.findViewById<Button>(R.id.learn_more).setOnClickListener {
                conversationListener?.onLearnMoreClick()
            }

            val avatar = itemView.findViewById<CircleAvatarView>(R.id.avatar)
            avatar.setAvatar(R.drawable.ic_person)
            avatar.setBorderWidth(itemView.resources.getDimension(R.dimen.avatar_border_width))
        }

        /**
         * The text depends on the flag, not on which placeholder marker produced the row.
         */
        fun setup(trialExpired: Boolean) {
            if (trialExpired) {
                description.setText(R.string.counselor_chat_placeholder_description_after_trial)
                button.setText(R.string.counselor_chat_placeholder_button_after_trial)
            } else {
                description.setText(R.string.counselor_chat_placeholder_title)
                button.setText(R.string.counselor_chat_placeholder_learn_more)
            }
        }
    }

    /**
     * The listener is optional, and `avatar` is public and mutable.
     */
    open class CounselorViewHolder(itemView: View,
                                   conversationListener: CounselingConversationListener? = null,
    ) : RecyclerView.ViewHolder(itemView) {
        private var listener: CounselingConversationListener? = conversationListener
        var avatar: CircleAvatarView = itemView.findViewById(R.id.counselor_avatar)
        private val name: TextView = itemView.findViewById(R.id.counselor_name)
        private val lastMessage: TextView = itemView.findViewById(R.id.counselor_message)
        private val lastMessageDate: TextView = itemView.findViewById(R.id.counselor_last_message_date)

        fun setup(conversation: ChatConversation, counselor: Counselor?, isCounselor: Boolean) {
            // A new view model is built on each bind only to derive the display name from the
            // counselor; a null counselor gives an empty avatar URL.
            val viewModel = BaseCounselorProfileViewModel(itemView.context)
            viewModel.counselor.set(counselor)
            viewModel.avatarUrl = counselor?.profileImageUrl ?: ""

            avatar.setAvatar(viewModel.avatarUrl, false)

            name.text = viewModel.fullName

            if (conversation.lastMessage != null) {
                // Visibility is reset to visible first because a recycled holder may still have
                // views hidden by an earlier bind.
                lastMessageDate.visibility = View.VISIBLE
                lastMessage.visibility = View.VISIBLE

                // Zero unread messages gives the muted colors; any unread count switches to the
                // highlight colors.
                if (conversation.unreadMessageCount() == 0) {
                    lastMessage.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.light_text))
                    lastMessageDate.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.light_text))
                } else {
                    lastMessage.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.primary))
                    lastMessageDate.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.accent_select))
                }

                // A `receivedAt` of 0 is shown as no date instead of being formatted.
                lastMessageDate.text = if (conversation.lastMessage?.receivedAt == 0L) {
                    ""
                } else {
                    conversation.lastMessage?.receivedAt?.toFormattedDate() ?: ""
                }

                // Null or empty message data is shown like a missing message: placeholder text and
                // a hidden date.
                if (conversation.lastMessage?.data.isNullOrEmpty()) {
                    lastMessageDate.visibility = View.GONE
                    lastMessage.text =
                            itemView.context.getString(R.string.chat_counselor_last_message_placeholder)
                } else {
                    // Known system message types map to fixed strings; the placeholder message
                    // type again hides the date.
                    when (conversation.lastMessage?.messageType) {
                        "confirmMeeting" -> {
                            lastMessage.setText(R.string.chat_system_message_video_confirmation)
                        }

                        "joinMeeting" -> {
                            lastMessage.setText(R.string.chat_system_message_video_invitation)
                        }

                        "counselorPlaceholderMessage" -> {
                            lastMessageDate.visibility = View.GONE
                            lastMessage.text =
                                itemView.context.getString(R.string.chat_counselor_last_message_placeholder)
                        }

                        else -> {
                            // Any other type shows the raw message data, which requires the
                            // conversation to be a `SendBirdChatConversation`.
                            lastMessage.text =
                                (conversation as SendBirdChatConversation).lastMessage?.data
                        }
                    }
                }
            } else {
                lastMessageDate.visibility = View.GONE
                lastMessage.text =
                    itemView.context.getString(R.string.chat_counselor_last_message_placeholder)
            }

            // The click listener is replaced on every bind, so a recycled holder always calls the
            // callback for its current role.
            if (isCounselor) {
                this.itemView.setOnClickListener {
                    listener?.onCounselorClick()
                }
            }
            else {
                this.itemView.setOnClickListener {
                    listener?.onAnalystClick()
                }
            }
        }
    }
}
