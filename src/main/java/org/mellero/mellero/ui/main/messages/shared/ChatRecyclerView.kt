/*
 * Shows a vertical chat list that starts at the bottom and passes message, status and conversation
 * updates to a ChatRecyclerHelper, which writes them into the adapter. Style attributes are read
 * from XML during construction and applied to the adapter once initialize creates it. Before init,
 * refreshMessages, refreshMessageStatus and setConversation do nothing because the helper is still
 * null, while setTypingSpace and addCellFactories would throw on the unset adapter. Each appended
 * message calls autoScroll, which follows the list only when the reader is near its end.
 */
package org.mellero.mellero.ui.main.messages.shared

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.layer.atlas.util.itemanimators.NoChangeAnimator
import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.chat.ChatAdapter
import org.mellero.mellero.ui.main.messages.chat.ChatAdapter.MessageStyle
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatAdapter
import org.mellero.mellero.ui.main.messages.chat.messagetypes.BaseCellFactory

class ChatRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set only in initialize; the isInitialized checks elsewhere cover calls that can arrive
     * before init.
     */
    private lateinit var adapter: ChatAdapter<*,*>
    private var chatRecyclerHelper: ChatRecyclerHelper? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays null when the view is built without XML attributes, and then the adapter keeps its own
     * style.
     */
    private var messageStyle: MessageStyle? = null

    private var shouldShowAvatarsInOneOnOneConversations = false

    init {
        // Runs during construction, before init, so the parsed style is held here until initialize
        // can give it to the adapter.
        if (attrs != null) messageStyle = parseStyle(context, attrs, defStyleAttr)
    }

    fun init(chatRecyclerHelper: ChatRecyclerHelper, isCounselor: Boolean, userId: String): ChatRecyclerView {
        this.chatRecyclerHelper = chatRecyclerHelper

        val chatAdapter = SendBirdChatAdapter(context, userId, isCounselor)
                .setRecyclerView(this).setOnMessageAppendListener { _, _ ->
                    autoScroll()
                }
        return initialize(chatAdapter)
    }

    fun refreshMessages(messages: List<ChatMessage?>) {
        chatRecyclerHelper?.setMessageList(adapter, messages)
    }

    fun refreshMessageStatus(recipientStatus: RecipientStatus) {
        chatRecyclerHelper?.setMessageStatus(adapter, recipientStatus)
    }

    private fun initialize(chatAdapter: ChatAdapter<*, *>): ChatRecyclerView {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Anchors items to the bottom edge when they do not fill the view.
        layoutManager.stackFromEnd = true
        super.setLayoutManager(layoutManager)

        adapter = chatAdapter
        if (messageStyle != null) adapter.messageStyle = messageStyle!!

        super.setAdapter(chatAdapter)

        val animator = NoChangeAnimator()
        // With change animations off, an item updated in place is redrawn without a cross-fade.
        animator.setSupportsChangeAnimations(false)
        itemAnimator = animator

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each cell factory is told of every scroll state change, such as idle or
                // dragging.
                adapter.cellFactories.forEach { it.onScrollStateChanged() }
            }
        })
        return this
    }

    fun setTypingSpace(isTyping: Boolean) {
        adapter.setIsTyping(isTyping)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The view can be detached before init ever ran, so the check keeps the unset adapter from
        // being read.
        if (this::adapter.isInitialized) adapter.onDestroy()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Every row is rebound whenever this view becomes visible.
            refresh()
        }
    }

    fun autoScroll() {
        if (this::adapter.isInitialized) {
            // This holds the index of the last item, not the count: with 10 items it is 9.
            val itemCount = adapter.itemCount - 1
            // A list of zero or one items has nothing to scroll to.
            if (itemCount > 0) {
                // Only follow new messages when the user is already near the bottom
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // With last index 9, scrolling happens only if item 6 or later is the last visible
                // one; a reader further up stays in place, and -1 (nothing visible) never passes.
                if (lastVisiblePosition >= itemCount - 3) {
                    scrollToPosition(itemCount)
                }
            }
        }
    }

    fun refresh(): ChatRecyclerView {
        if (this::adapter.isInitialized) {
            // post defers the full rebind to a later turn of the message loop, outside the
            // callback that called refresh.
            post {
                adapter.notifyDataSetChanged()
            }
        }
        return this
    }

    /**
     * Returns null when no helper has been set, Unit otherwise.
     */
    fun setConversation(conversation: ChatConversation): Unit? {
        return chatRecyclerHelper?.let {
            it.setConversation(adapter, conversation)
        }
    }

    fun addCellFactories(vararg cellFactories: BaseCellFactory<*,*>) {
        adapter.addCellFactories(*cellFactories)
    }

    private fun parseStyle(context: Context, attrs: AttributeSet, defStyle: Int): MessageStyle {
        // The numeric indices below are positions in the ChatRecyclerView styleable array; each
        // read falls back to the app resource given.
        val ta = context.theme.obtainStyledAttributes(attrs, com.layer.atlas.R.styleable.ChatRecyclerView, R.attr.ChatRecyclerView, defStyle)
        val builder = MessageStyle.Builder()

        builder.myTextColor(ta.getColor(1, context.resources.getColor(R.color.atlas_text_black)))
        val myTextStyle = ta.getInt(3, Typeface.NORMAL)
        builder.myTextStyle(myTextStyle)
        // A font family name, when present, is combined with the style read just above; without
        // one the typeface is null.
        builder.myTextTypeface(ta.getString(4)?.let { Typeface.create(it, myTextStyle) })
        builder.myTextSize(ta.getDimensionPixelSize(2, context.resources.getDimensionPixelSize(R.dimen.atlas_text_size_message_item)).toFloat())

        builder.otherTextColor(ta.getColor(7, context.resources.getColor(R.color.atlas_color_primary_blue)))
        val otherTextStyle = ta.getInt(9, Typeface.NORMAL)
        builder.otherTextStyle(otherTextStyle)
        builder.otherTextTypeface(ta.getString(10)?.let { Typeface.create(it, otherTextStyle) })
        builder.otherTextSize(ta.getDimensionPixelSize(8, context.resources.getDimensionPixelSize(R.dimen.atlas_text_size_message_item)).toFloat())

        builder.myBubbleColor(ta.getColor(0, context.resources.getColor(R.color.atlas_color_primary_blue)))
        builder.otherBubbleColor(ta.getColor(6, context.resources.getColor(R.color.atlas_color_primary_gray)))

        shouldShowAvatarsInOneOnOneConversations = ta.getBoolean(5, false)

        // recycle releases the TypedArray, so every read must come before it.
        ta.recycle()
        return builder.build()
    }
}
