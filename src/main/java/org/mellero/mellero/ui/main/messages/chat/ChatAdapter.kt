/*
 * Shows a chat as a RecyclerView list of message bubbles plus an optional footer row, and keeps
 * the messages in an AsyncListDiffer that subclasses feed through refresh. Each registered cell
 * factory gets two view types, one for the user's own messages and one for other people's.
 * getItemViewType picks the first factory that can bind a message, and comparing senderId with
 * userId decides the side. While binding, the adapter works out how each message groups with its
 * neighbours (sender change, minute, hour, calendar day), caches that per message id, and posts
 * rebinds for neighbours whose cached grouping has gone stale. It then sets time headers, gaps,
 * names, avatars and receipts, and hands size limits to the factory that draws the bubble content;
 * setRecyclerView must be called before any bind.
 */
package org.mellero.mellero.ui.main.messages.chat

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet

import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseCellFactory
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseTextCellFactory
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.main.messages.shared.ChatUser
import org.mellero.mellero.ui.main.messages.shared.RecipientStatus
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.util.toFormattedDate

/**
 * userId decides which messages are drawn on the user's own side, and isCounselor only changes
 * which avatar background colour is used for other people's messages.
 */
abstract class ChatAdapter<User : ChatUser, Message : ChatMessage>(
        private val isCounselor: Boolean,
        private val userId: String,
        context: Context) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * Handed to each factory inside addCellFactories at the moment it is added, so it must be set
     * before the factories are added; assigning it later does not reach factories already
     * registered.
     */
    var messageStyle: MessageStyle? = null
    /**
     * Dereferenced with !! in bindCellViewHolder to read width and height limits, so binding a row
     * before setRecyclerView throws.
     */
    protected var recyclerView: RecyclerView? = null

    /**
     * Insertion order matters because getItemViewType asks the factories in the order they were
     * added and uses the first one that can bind a message.
     */
    val cellFactories = LinkedHashSet<BaseCellFactory<*, *>>()

    /**
     * Position of the last message when updateMessageStatus last ran; only the row at this
     * position shows the seen or delivered label.
     */
    protected var recipientStatusPosition: Int? = null
    /**
     * Counts the view types handed out; it starts at 0, so the first factory's types are 1 and 2,
     * and 0 stays free for the footer.
     */
    private var viewTypeCount = 0

    private val theirViewTypesByCell = HashMap<BaseCellFactory<*, *>, Int>()
    private val myViewTypesByCell = HashMap<BaseCellFactory<*, *>, Int>()

    /**
     * Holds only the messages and not the footer, so RecyclerView positions are converted to list
     * indexes by getItem.
     */
    protected val listDiffer: AsyncListDiffer<Message>

    /**
     * Grouping state per message id, kept across binds so getClustering can detect that a
     * neighbour was drawn with state that no longer holds. This class never removes entries.
     */
    private val clusterCache = HashMap<String, Cluster>()
    private val cellTypesByViewType = SparseArray<CellType>()
    private val layoutInflater: LayoutInflater
    private val timeFormat: DateFormat
    /**
     * Neighbour rebinds are posted to the main looper so notifyItemChanged runs after the current
     * bind pass; RecyclerView rejects change notifications while it is computing a layout.
     */
    private val uiThreadHandler: Handler = Handler(Looper.getMainLooper())

    private var footerView: View? = null
    /**
     * Nothing in this class assigns it, so it stays 0: the footer, when present, is the first row
     * and every message row is shifted down by one.
     */
    private var footerPosition: Int = 0
    private var isTyping: Boolean = false

    private var onMessageAppended: ((ChatAdapter<User, Message>, Message) -> Unit)? = null

    init {
        layoutInflater = LayoutInflater.from(context)
        timeFormat = android.text.format.DateFormat.getTimeFormat(context)

        // Rows are matched by message id, and a matched row is rebound only when its messageStatus
        // differs.
        listDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.messageStatus == newItem.messageStatus;
            }
        })

        // Fires the append listener only for a single-row insert at the end of the list. For
        // example, a list going from 5 to 6 messages inserts one row at 5 = 6 - 1, while a bulk
        // load or an insert in the middle does not fire it.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount == 1 && positionStart == listDiffer.currentList.size - 1)
                    onMessageAppended?.invoke(this@ChatAdapter, listDiffer.currentList.last())
            }
        })
    }

    /**
     * ITEM_ID_COPY is a popup menu item id and VIEW_TYPE_FOOTER a view type; they share the value
     * 0 but live in separate number spaces.
     */
    companion object {
        const val ITEM_ID_COPY = 0
        const val VIEW_TYPE_FOOTER = 0
    }

    /**
     * Every row layout, the footer layout included, needs a view with the swipeable id, because
     * bindFooter places the footer inside root.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root: ViewGroup

        init {
            root = itemView.findViewById(R.id.swipeable)
        }

        companion object {
            val RESOURCE_ID_FOOTER = R.layout.atlas_message_item_footer
        }
    }

    /**
     * Any view type other than 0 must have been registered through addCellFactories, because
     * cellTypesByViewType.get returns null for an unknown key. The registered CellType picks the
     * layout for the user's own side or the other side, and then its factory builds the inner cell
     * holder inside the cell container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        if (viewType != VIEW_TYPE_FOOTER) {
            val cellType = cellTypesByViewType.get(viewType)
            viewHolder = CellViewHolder(layoutInflater.inflate(if (cellType.isMe) CellViewHolder.RESOURCE_ID_ME else CellViewHolder.RESOURCE_ID_THEM, parent, false))
            viewHolder.cellHolder = cellType.cellFactory.createCellHolder(viewHolder.cell, cellType.isMe, layoutInflater)
            viewHolder.cellHolderSpecs = BaseCellFactory.CellHolderSpecs()
        } else {
            viewHolder = ViewHolder(layoutInflater.inflate(ViewHolder.RESOURCE_ID_FOOTER, parent, false))
        }
        return viewHolder
    }

    fun setRecyclerView(recyclerView: RecyclerView): ChatAdapter<User, Message> {
        this.recyclerView = recyclerView
        return this
    }

    fun setOnMessageAppendListener(listener: (ChatAdapter<User, Message>, Message) -> Unit): ChatAdapter<User, Message> {
        onMessageAppended = listener
        return this
    }

    /**
     * Compares the old footer with the new one: null to a view inserts a row, a view to null
     * removes it, a view to a view rebinds it, and null to null does nothing.
     */
    fun setFooter(footerView: View?) {
        val didEmpty = footerView == null
        val wasEmpty = this.footerView == null
        this.footerView = footerView
        if (wasEmpty && !didEmpty) {
            notifyItemInserted(footerPosition)
        } else if (!wasEmpty && didEmpty) {
            notifyItemRemoved(footerPosition)
        } else if (!wasEmpty) {
            notifyItemChanged(footerPosition)
        }
    }

    /**
     * Each factory takes two consecutive view types, first for its own side and then for the other
     * side, so the first factory gets 1 and 2 and the second gets 3 and 4. Adding the same factory
     * again keeps one set entry, but both maps then point to the newer numbers.
     */
    fun addCellFactories(vararg cellFactories: BaseCellFactory<*, *>): ChatAdapter<User, Message> {
        for (cellFactory in cellFactories) {
            cellFactory.setMessageStyle(messageStyle)
            this.cellFactories.add(cellFactory)

            viewTypeCount += 1
            val myViewType = CellType(true, cellFactory as BaseCellFactory<BaseCellFactory.CellHolder, BaseCellFactory.ParsedContent>)
            cellTypesByViewType.put(viewTypeCount, myViewType)
            myViewTypesByCell[cellFactory] = viewTypeCount

            viewTypeCount += 1
            val theirViewType = CellType(false, cellFactory as BaseCellFactory<BaseCellFactory.CellHolder, BaseCellFactory.ParsedContent>)
            cellTypesByViewType.put(viewTypeCount, theirViewType)
            theirViewTypesByCell[cellFactory] = viewTypeCount
        }
        return this
    }

    /**
     * Changes the last message object in place and marks its index as the receipt row; an empty
     * list is left as it is.
     */
    fun updateMessageStatus(recipientStatus: RecipientStatus) {
        if (listDiffer.currentList.isNotEmpty()) {
            recipientStatusPosition = listDiffer.currentList.size - 1
            listDiffer.currentList.last().messageStatus = recipientStatus
            notifyItemChanged(listDiffer.currentList.size - 1)
        }
    }

    /**
     * Rebinds every row because the typing space belongs to whichever row sits at the last list
     * index.
     */
    fun setIsTyping(isTyping: Boolean) {
        this.isTyping = isTyping
        notifyDataSetChanged()
    }

    /**
     * Finds the message's current index in the list by equality, giving -1 if the message is no
     * longer there.
     */
    private fun getPosition(message: Message, lastPosition: Int): Int {
        return listDiffer.currentList.indexOf(message)
    }

    /**
     * The diff is computed off the main thread, so the rows change only when its result is
     * delivered, not when this returns.
     */
    protected fun refresh(list: List<Message>) {
        listDiffer.submitList(list)
    }

    /**
     * The footer row gets 0, and a message with no senderId gets -1. Otherwise the forEach returns
     * from the whole function at the first bindable factory, and -1 is reached only if no factory
     * matches. For example, if only the second factory can bind a message sent by userId, the
     * result is 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (footerView != null && position == footerPosition) return VIEW_TYPE_FOOTER
        val model = getItem(position)
        if (model?.senderId == null) return -1
        val isMe = userId == model.senderId
        return cellFactories.filter { it.isBindable(model) }.forEach {
            return if (isMe) myViewTypesByCell[it] ?: 0 else theirViewTypesByCell[it] ?: 0
        }.let { -1 }
    }

    /**
     * Turns an adapter position into a list index. The footer row yields null, and rows after it
     * shift back by one: with the footer at 0, position 3 reads list index 2.
     */
    fun getItem(position: Int): Message? {
        return when {
            footerView != null && position == footerPosition -> null
            footerView != null && position > footerPosition -> listDiffer.currentList[position - 1]
            else -> listDiffer.currentList[position]
        }
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size + if (footerView == null) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (footerView != null && position == footerPosition) {
            bindFooter(holder)
        } else {
            // The typing space is shown on the row whose position equals the last list index while
            // isTyping is set.
            bindCellViewHolder(holder as CellViewHolder, position, isTyping && position == listDiffer.currentList.size - 1)
        }
    }

    /**
     * Only the marked receipt row, and only if it is not a special message, shows a visible label:
     * READ gives the seen text and DELIVERED the delivered text. Every other case hides the
     * receipt but fills it with the received time, so a tap on the cell can reveal it. A
     * receivedAt of 0 leaves the text empty.
     */
    private fun updateViewHolderForRecipientStatus(message: Message, viewHolder: CellViewHolder, position: Int) {
        val isLastMessage = recipientStatusPosition != null && recipientStatusPosition == position && !message.isSpecialMessage

        if (isLastMessage) {
            when (message.messageStatus) {
                RecipientStatus.READ -> {
                    viewHolder.receipt?.visibility = View.VISIBLE
                    viewHolder.receipt?.setText(R.string.seen)
                }
                RecipientStatus.DELIVERED -> {
                    viewHolder.receipt?.visibility = View.VISIBLE
                    viewHolder.receipt?.setText(R.string.atlas_message_item_delivered)
                }
                else -> {
                    viewHolder.receipt?.visibility = View.GONE
                    viewHolder.receipt?.text = if (message.receivedAt == 0L) "" else message.receivedAt.toFormattedDate()
                }
            }
        } else {
            viewHolder.receipt?.visibility = View.GONE
            if (!message.isSpecialMessage) viewHolder.receipt?.text = if (message.receivedAt == 0L) "" else message.receivedAt.toFormattedDate()
        }
    }

    /**
     * The footer view is detached from any earlier parent first, because a View can have only one
     * parent and addView throws otherwise.
     */
    private fun bindFooter(viewHolder: ViewHolder) {
        viewHolder.root.removeAllViews()
        (footerView?.parent as? ViewGroup)?.removeView(footerView)
        viewHolder.root.addView(footerView)
    }

    /**
     * Binding runs in this order: grouping with the neighbours decides the header and the gap,
     * side-specific views come next, then the size limits, the factory bind, and finally the click
     * and typing setup.
     */
    private fun bindCellViewHolder(viewHolder: CellViewHolder, position: Int, isTyping: Boolean) {
        val message = getItem(position) ?: return

        viewHolder.message = message
        val cellType = cellTypesByViewType.get(viewHolder.itemViewType)
        val oneOnOne = message.conversationType == ChatConversation.ChatType.ONE
        val clustering = getClustering(message, position)
        // No earlier message on this side of the list, or the footer directly above, means no
        // header and no gap.
        if (clustering.clusterWithPrevious == null) {
            viewHolder.clusterSpaceGap?.visibility = View.GONE
            viewHolder.timeGroup?.visibility = View.GONE
        } else if (clustering.dateBoundaryWithPrevious || clustering.clusterWithPrevious == ClusterType.MORE_THAN_HOUR) {
            val date = Date(message.receivedAt)
            val label = com.layer.atlas.util.Util.formatTimeDay(viewHolder.cell.context, date)
            viewHolder.timeGroupDay?.text = label
            viewHolder.timeGroupTime?.text = " " + timeFormat.format(date.time)
            viewHolder.timeGroup?.visibility = View.VISIBLE
            viewHolder.clusterSpaceGap?.visibility = View.GONE
        } else if (clustering.clusterWithPrevious == ClusterType.LESS_THAN_MINUTE) {
            viewHolder.clusterSpaceGap?.visibility = View.GONE
            viewHolder.timeGroup?.visibility = View.GONE
        } else if (clustering.clusterWithPrevious == ClusterType.NEW_SENDER
            || clustering.clusterWithPrevious == ClusterType.LESS_THAN_HOUR) {
            viewHolder.clusterSpaceGap?.visibility = View.VISIBLE
            viewHolder.timeGroup?.visibility = View.GONE
        }
        val isMe = cellType.isMe
        if (isMe) {
            updateViewHolderForRecipientStatus(message, viewHolder, position)
            // Messages that are still unsent are drawn at half opacity.
            viewHolder.cell.alpha = if (message.messageStatus == RecipientStatus.UNSENT) .5f else 1f
        } else {
            if (message.isSpecialMessage) {
                viewHolder.receipt?.visibility = View.GONE
            } else {
                // The receipt is hidden but filled with the received time, so tapping the cell can
                // show it.
                viewHolder.receipt?.visibility = View.GONE
                viewHolder.receipt?.text = if (message.receivedAt == 0L) "" else message.receivedAt.toFormattedDate()
            }
            val sender = message.sender
            // Only group chats show names, and only on the first message of a run; sender must be
            // non-null here because of the !!.
            val isFirst = isFirstMessageInCluster(message, oneOnOne, clustering)
            if (isFirst) {
                if (!TextUtils.isEmpty(sender!!.displayName)) {
                    viewHolder.userName?.text = sender.displayName
                } else {
                    viewHolder.userName?.setText(R.string.atlas_message_item_unknown_user)
                }
                viewHolder.userName?.visibility = View.VISIBLE
            } else {
                viewHolder.userName?.visibility = View.GONE
            }
            // The avatar goes on the last message of a run, which is a message whose next
            // neighbour is missing or from another sender.
            val showSenderInformation = canShowSenderInformation(message, clustering)
            if (showSenderInformation) {
                if (message.isSpecialMessage) {
                    viewHolder.avatar?.visibility = View.GONE
                } else {
                    viewHolder.avatar?.visibility = View.VISIBLE
                    if (isCounselor) {
                        viewHolder.avatar?.context?.let {
                            viewHolder.avatar?.setBackground(
                                ContextCompat.getColor(it, if (isCounselor)
                                    android.R.color.white else R.color.avatar_background)
                            )
                        }
                        viewHolder.avatar?.setAvatar(sender?.profileImage, false)
                    } else {
                        viewHolder.avatar?.let {
                            it.setBackground(
                                    ContextCompat.getColor(it.context,
                                            R.color.avatar_background)
                            )
                            it.setAvatar(sender?.profileImage, false)
                        }
                    }
                }
            } else {
                // INVISIBLE keeps the avatar's width so bubbles in a run stay lined up, while
                // system messages drop that space.
                viewHolder.avatar?.visibility = if (message.isSystemMessage) View.GONE else View.INVISIBLE
            }
        }

        val cellHolder = viewHolder.cellHolder
        cellHolder?.setMessage(message)

        val lp = viewHolder.cell.layoutParams as LinearLayout.LayoutParams
        // Worked example: a width of 1080 with root padding 16 + 16 and cell margins 8 + 8 gives
        // 1032. For others' messages in a group chat, an avatar of width 96 with margins 8 + 8
        // brings it down to 920.
        var maxWidth = recyclerView!!.width - viewHolder.root.paddingLeft - viewHolder.root.paddingRight - lp.leftMargin - lp.rightMargin
        if (!oneOnOne && !isMe) {
            val avatarLp = viewHolder.avatar?.layoutParams as ViewGroup.MarginLayoutParams
            maxWidth -= avatarLp.width + avatarLp.rightMargin + avatarLp.leftMargin
        }

        // Content may take up to 80 percent of the list height, so a height of 1500 gives 1200.
        val maxHeight = Math.round(recyclerView!!.height * 0.8).toInt()

        if (message.isSpecialMessage) {
            val leftParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Special messages from others span the full row with no padding and no margins.
            if (!isMe && message.isSpecialMessage) {
                leftParams.setMargins(0, 0, 0, 0)
                viewHolder.cell.setPadding(0, 0, 0, 0)
                viewHolder.cell.layoutParams = leftParams
            }
        }

        // The specs object is created once per holder and overwritten on every bind.
        viewHolder.cellHolderSpecs?.isMe = cellType.isMe
        viewHolder.cellHolderSpecs?.position = position
        viewHolder.cellHolderSpecs?.maxWidth = maxWidth
        viewHolder.cellHolderSpecs?.maxHeight = maxHeight
        // cellHolder was created in onCreateViewHolder for every non-footer holder.
        cellType.cellFactory.bindCellHolder(cellHolder!!, cellType.cellFactory.getParsedContent(message), message, viewHolder.cellHolderSpecs)
        viewHolder.setup(cellType.isMe, isTyping)
    }

    /**
     * Works out how this message groups with the message before it and the one after it, and
     * stores the result in its own cache entry and in both neighbours' entries. If a neighbour
     * already had cached values that now differ, its row is rebound. For example, when a message
     * arrives 30 s after message A, A's cached clusterWithNext goes from null to LESS_THAN_MINUTE,
     * so A is rebound and hides its avatar.
     */
    private fun getClustering(message: Message, position: Int): Cluster {
        var clustering: Cluster? = clusterCache[message.id]
        if (clustering == null) {
            clustering = Cluster()
            clusterCache[message.id] = clustering
        }
        var adjacentMessage: Message? = null
        if (position - 1 >= 0) {
            adjacentMessage = getItem(position - 1)
        }
        if (adjacentMessage != null) {
            clustering.dateBoundaryWithPrevious = isDateBoundary(adjacentMessage.receivedAt, message.receivedAt)
            clustering.clusterWithPrevious = ClusterType.fromMessages(adjacentMessage, message)
            var adjacentClustering: Cluster? = clusterCache[adjacentMessage.id]
            if (adjacentClustering == null) {
                adjacentClustering = Cluster()
                clusterCache[adjacentMessage.id] = adjacentClustering
            } else if (adjacentClustering.clusterWithNext != clustering.clusterWithPrevious
                    || adjacentClustering.dateBoundaryWithNext != clustering.dateBoundaryWithPrevious) {
                requestUpdate(adjacentMessage, position - 1)
            }
            adjacentClustering.clusterWithNext = clustering.clusterWithPrevious
            adjacentClustering.dateBoundaryWithNext = clustering.dateBoundaryWithPrevious
        }
        // itemCount includes the footer; if that neighbour is the footer row, getItem returns null
        // and the message counts as having no next neighbour.
        if (position + 1 < itemCount) {
            adjacentMessage = getItem(position + 1)
        } else {
            adjacentMessage = null
        }
        if (adjacentMessage != null) {
            clustering.dateBoundaryWithNext = isDateBoundary(message.receivedAt, adjacentMessage.receivedAt)
            clustering.clusterWithNext = ClusterType.fromMessages(message, adjacentMessage)
            var adjacentClustering: Cluster? = clusterCache[adjacentMessage.id]
            if (adjacentClustering == null) {
                adjacentClustering = Cluster()
                clusterCache[adjacentMessage.id] = adjacentClustering
            } else if (adjacentClustering.clusterWithPrevious != clustering.clusterWithNext || adjacentClustering.dateBoundaryWithPrevious != clustering.dateBoundaryWithNext) {
                requestUpdate(adjacentMessage, position + 1)
            }
            adjacentClustering.clusterWithPrevious = clustering.clusterWithNext
            adjacentClustering.dateBoundaryWithPrevious = clustering.dateBoundaryWithNext
        }
        return clustering!!
    }

    /**
     * Compares calendar days in the device's default time zone, so 23:59 and 00:01 on the next day
     * count as a boundary even though they are two minutes apart. A null on either side never
     * counts as one.
     */
    private fun isDateBoundary(d1: Long?, d2: Long?): Boolean {
        if (d1 == null || d2 == null) return false
        val c1 = Calendar.getInstance()
        c1.setTimeInMillis(d1)
        val c2 = Calendar.getInstance()
        c2.setTimeInMillis(d2)
        return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR) ||
                c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH) ||
                c1.get(Calendar.DAY_OF_MONTH) != c2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The position is looked up again when the runnable runs, because the list may have changed
     * since the post.
     */
    private fun requestUpdate(message: Message, lastPosition: Int) {
        uiThreadHandler.post(object : Runnable {
            override fun run() {
                notifyItemChanged(getPosition(message, lastPosition))
            }
        })
    }

    /**
     * Sender information appears on the last message of a run: the next message is missing or from
     * a different sender.
     */
    private fun canShowSenderInformation(message: Message, cluster: Cluster): Boolean {
        return !message.isSpecialMessage && (cluster.clusterWithNext == null || cluster.clusterWithNext == ClusterType.NEW_SENDER)
    }

    /**
     * A run starts when the previous message is missing or from a different sender; one-on-one
     * chats never mark a first message, so names stay hidden there.
     */
    private fun isFirstMessageInCluster(message: Message, oneOnOne: Boolean, cluster: Cluster): Boolean {
        return !message.isSpecialMessage && !oneOnOne && (cluster.clusterWithPrevious == null || cluster.clusterWithPrevious == ClusterType.NEW_SENDER)
    }

    /**
     * Views other than cell and typingSpace are optional, because the layouts for the two sides
     * need not contain every id.
     */
    class CellViewHolder constructor(itemView: View) : ViewHolder(itemView) {

        internal var message: ChatMessage? = null
        internal var cell: ViewGroup
        internal var userName: TextView? = null
        internal var timeGroup: View? = null
        internal var timeGroupDay: TextView? = null
        internal var timeGroupTime: TextView? = null
        internal var clusterSpaceGap: Space? = null
        internal var receipt: TextView? = null
        internal var avatar: CircleAvatarView? = null
        internal var typingSpace: FrameLayout

        var cellHolder: BaseCellFactory.CellHolder? = null
        var cellHolderSpecs: BaseCellFactory.CellHolderSpecs? = null

        companion object {
            val RESOURCE_ID_ME = R.layout.message_item_me
            val RESOURCE_ID_THEM = R.layout.atlas_message_item_them
        }

        init {
            cell = itemView.findViewById(R.id.cell)
            userName = itemView.findViewById(R.id.sender)
            timeGroup = itemView.findViewById(R.id.time_group)
            timeGroupDay = itemView.findViewById(R.id.time_group_day)
            timeGroupTime = itemView.findViewById(R.id.time_group_time)
            clusterSpaceGap = itemView.findViewById(R.id.cluster_space)
            receipt = itemView.findViewById(R.id.receipt)
            avatar = itemView.findViewById(R.id.avatar_counselor)
            typingSpace = itemView.findViewById(R.id.space_for_typing)
        }

        /**
         * Non-special cells toggle their receipt on tap, and the typing space is shown only when
         * the row is flagged as typing.
         */
        fun setup(isMe: Boolean, isTyping: Boolean) {
            message?.let { message ->
                cell.setOnClickListener(if (message.isSpecialMessage) null else View.OnClickListener { toggleReceiptVisibility() })

                if (isTyping) typingSpace.visibility = View.VISIBLE else typingSpace.visibility = View.GONE
                // Only a cell whose first child carries a BaseTextCellFactory.TextInfo tag (a text
                // cell) offers copying, of that text; system message cells carry none.
                cell.setOnLongClickListener { v ->
                    val fl = (v as ViewGroup).getChildAt(0)
                    val info = fl.tag as? BaseTextCellFactory.TextInfo

                    if (info != null && this@CellViewHolder.message != null) {
                        val popup = PopupMenu(v.getContext(), v)
                        popup.menu.add(0, ITEM_ID_COPY, 0, R.string.copy)
                        popup.show()
                        popup.setOnMenuItemClickListener { item ->
                            if (item.itemId == ITEM_ID_COPY) {
                                val text = info.string
                                com.layer.atlas.util.Util.copyToClipboard(v.getContext(), R.string.atlas_text_cell_factory_clipboard_description, text)
                                Toast.makeText(v.getContext(), R.string.atlas_text_cell_factory_copied_to_clipboard, Toast.LENGTH_SHORT).show()
                            }
                            // Returning false from the menu item listener marks the click as not
                            // consumed.
                            false
                        }
                    }
                    // Returning false leaves the long press unconsumed.
                    false
                }
            }
        }

        private fun toggleReceiptVisibility() {
            receipt?.visibility = if (receipt!!.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun onDestroy() {

    }

    /**
     * Key behind each view type: which side it draws and which factory draws it.
     */
    protected data class CellType(
            val isMe: Boolean,
            val cellFactory: BaseCellFactory<BaseCellFactory.CellHolder, BaseCellFactory.ParsedContent>
    )

    /**
     * A null clusterWithPrevious or clusterWithNext means there was no message on that side when
     * the grouping was last computed.
     */
    protected class Cluster {
        var clusterWithPrevious: ClusterType? = null
        var clusterWithNext: ClusterType? = null
        var dateBoundaryWithPrevious = false
        var dateBoundaryWithNext = false
    }

    protected enum class ClusterType {
        NEW_SENDER, LESS_THAN_MINUTE, LESS_THAN_HOUR, MORE_THAN_HOUR;

        companion object {
            private val MILLIS_MINUTE: Long = 1000 * 60
            private val MILLIS_HOUR: Long = MILLIS_MINUTE * 60

            /**
             * Checks run in this order: a change of sender, then a special newer message, then the
             * absolute time gap. For example, the same sender 45 s apart, or exactly 60000 ms
             * apart, gives LESS_THAN_MINUTE, and 30 minutes apart gives LESS_THAN_HOUR. A null
             * sender on the older message skips the sender check.
             */
            fun fromMessages(older: ChatMessage, newer: ChatMessage): ClusterType {
                if (older.sender != null && older.sender?.id != newer.sender?.id) return NEW_SENDER
                if (newer.isSpecialMessage) return NEW_SENDER
                val timeDiff = Math.abs(newer.receivedAt - older.receivedAt)
                if (timeDiff <= MILLIS_MINUTE) return LESS_THAN_MINUTE
                else if (timeDiff <= MILLIS_HOUR) return LESS_THAN_HOUR
                return MORE_THAN_HOUR
            }
        }
    }

    /**
     * Can only be built through Builder; after construction, only the two typefaces can still be
     * changed.
     */
    class MessageStyle private constructor(builder: Builder) {
        private val myBubbleColor: Int
        private val myTextColor: Int
        private val myTextStyle: Int
        private val myTextSize: Float
        var myTextTypeface: Typeface? = null
        private val otherBubbleColor: Int
        private val otherTextColor: Int
        private val otherTextStyle: Int
        private val otherTextSize: Float
        var otherTextTypeface: Typeface? = null

        init {
            myBubbleColor = builder.myBubbleColor
            myTextColor = builder.myTextColor
            myTextStyle = builder.myTextStyle
            myTextSize = builder.myTextSize
            myTextTypeface = builder.myTextTypeface

            otherBubbleColor = builder.otherBubbleColor
            otherTextColor = builder.otherTextColor
            otherTextStyle = builder.otherTextStyle
            otherTextSize = builder.otherTextSize
            otherTextTypeface = builder.otherTextTypeface
        }

        fun getMyBubbleColor(): Int {
            return myBubbleColor
        }

        fun getMyTextColor(): Int {
            return myTextColor
        }

        fun getMyTextStyle(): Int {
            return myTextStyle
        }

        fun getMyTextSize(): Float {
            return myTextSize
        }


        fun getOtherBubbleColor(): Int {
            return otherBubbleColor
        }

        fun getOtherTextColor(): Int {
            return otherTextColor
        }

        fun getOtherTextStyle(): Int {
            return otherTextStyle
        }

        fun getOtherTextSize(): Float {
            return otherTextSize
        }

        /**
         * Any value left unset stays 0 or null in the built style.
         */
        class Builder {
            var myBubbleColor: Int = 0
            var myTextColor: Int = 0
            var myTextStyle: Int = 0
            var myTextSize: Float = 0.toFloat()
            var myTextTypeface: Typeface? = null

            var otherBubbleColor: Int = 0
            var otherTextColor: Int = 0
            var otherTextStyle: Int = 0
            var otherTextSize: Float = 0.toFloat()
            var otherTextTypeface: Typeface? = null

            fun myBubbleColor(myBubbleColor: Int): Builder {
                this.myBubbleColor = myBubbleColor
                return this
            }

            fun myTextColor(myTextColor: Int): Builder {
                this.myTextColor = myTextColor
                return this
            }

            fun myTextStyle(myTextStyle: Int): Builder {
                this.myTextStyle = myTextStyle
                return this
            }

            fun myTextSize(myTextSize: Float): Builder {
                this.myTextSize = myTextSize
                return this
            }

            fun myTextTypeface(myTextTypeface: Typeface?): Builder {
                this.myTextTypeface = myTextTypeface
                return this
            }

            fun otherBubbleColor(otherBubbleColor: Int): Builder {
                this.otherBubbleColor = otherBubbleColor
                return this
            }

            fun otherTextColor(otherTextColor: Int): Builder {
                this.otherTextColor = otherTextColor
                return this
            }

            fun otherTextStyle(otherTextStyle: Int): Builder {
                this.otherTextStyle = otherTextStyle
                return this
            }

            fun otherTextSize(otherTextSize: Float): Builder {
                this.otherTextSize = otherTextSize
                return this
            }

            fun otherTextTypeface(otherTextTypeface: Typeface?): Builder {
                this.otherTextTypeface = otherTextTypeface
                return this
            }

            fun build(): MessageStyle {
                return MessageStyle(this)
            }
        }
    }
}
