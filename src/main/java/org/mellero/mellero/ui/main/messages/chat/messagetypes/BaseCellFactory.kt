package org.mellero.mellero.ui.main.messages.chat.messagetypes

import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import org.mellero.mellero.ui.main.messages.chat.ChatAdapter
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

/**
 * Makes and binds the cell of one kind of chat message. ChatAdapter asks each factory, in the
 * order they were added, whether it can bind a message, creates a cell holder per view holder and
 * binds it with the message's parsed content. Parsed content is kept per message id, up to
 * cacheSize as the contents' sizeOf() count it, so a rebind does not parse the message again.
 */
abstract class BaseCellFactory<Holder : BaseCellFactory.CellHolder, Content : BaseCellFactory.ParsedContent>(cacheSize: Int) {

    private val cache = object : LruCache<String, Content>(cacheSize) {
        override fun sizeOf(key: String, value: Content): Int = value.sizeOf()
    }

    private var messageStyle: ChatAdapter.MessageStyle? = null

    abstract fun isBindable(message: ChatMessage): Boolean

    abstract fun isType(message: ChatMessage): Boolean

    abstract fun createCellHolder(cellView: ViewGroup, isMe: Boolean, layoutInflater: LayoutInflater): Holder

    abstract fun parseContent(message: ChatMessage): Content

    abstract fun bindCellHolder(cellHolder: Holder, cached: Content?, message: ChatMessage?, specs: CellHolderSpecs?)

    /**
     * The message's content, parsed once and then taken from the cache.
     */
    fun getParsedContent(message: ChatMessage): Content {
        var content = cache.get(message.id)
        if (content == null) {
            content = parseContent(message)
            cache.put(message.id, content)
        }
        return content
    }

    /**
     * Set by ChatAdapter when the factory is added; null leaves the layouts' own styles.
     */
    fun setMessageStyle(messageStyle: ChatAdapter.MessageStyle?) {
        this.messageStyle = messageStyle
    }

    fun getMessageStyle(): ChatAdapter.MessageStyle? = messageStyle

    /**
     * Called on each scroll state change of the message list; the factories here have nothing to
     * do then.
     */
    open fun onScrollStateChanged() {
    }

    /**
     * The views of one cell, made by createCellHolder and reused for other messages.
     */
    abstract class CellHolder {
        private var message: ChatMessage? = null

        fun setMessage(message: ChatMessage) {
            this.message = message
        }
    }

    /**
     * Where the cell is bound: whether it is the user's own message, its position in the list and
     * the largest size the cell may take.
     */
    class CellHolderSpecs {
        var isMe: Boolean = false
        var position: Int = 0
        var maxWidth: Int = 0
        var maxHeight: Int = 0
    }

    /**
     * A message's content as a factory parsed it; sizeOf() is its weight in the cache.
     */
    interface ParsedContent {
        fun sizeOf(): Int
    }
}
