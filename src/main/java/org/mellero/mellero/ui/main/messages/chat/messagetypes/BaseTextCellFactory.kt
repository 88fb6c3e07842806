/*
 * Renders plain text messages as bubbles whose background, text size, colour, link colour and
 * typeface depend on whether the sender is the current user. Styling is applied once, when the
 * holder is created. Binding only copies the parsed TextInfo string into the view and stores the
 * TextInfo as the view's tag. Subclasses supply isType and parseContent.
 */
package org.mellero.mellero.ui.main.messages.chat.messagetypes

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

abstract class BaseTextCellFactory : BaseCellFactory<BaseTextCellFactory.CellHolder,
        BaseTextCellFactory.TextInfo>(CACHE) {

    override fun isBindable(message: ChatMessage): Boolean {
        return isType(message)
    }

    override fun createCellHolder(cellView: ViewGroup, isMe: Boolean, layoutInflater: LayoutInflater): CellHolder {
        val view = layoutInflater.inflate(R.layout.atlas_message_item_cell_text, cellView, true)
        view.setBackgroundResource(if (isMe) R.drawable.atlas_message_item_cell_me_selector else R.drawable.atlas_message_item_cell_them_selector)

        val textView: TextView = view.findViewById(R.id.cell_text)
        // Without a message style, the text view keeps the layout's default appearance.
        getMessageStyle()?.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isMe) it.getMyTextSize() else it.getOtherTextSize())
            textView.setTextColor(if (isMe) it.getMyTextColor() else it.getOtherTextColor())
            textView.setLinkTextColor(if (isMe) it.getMyTextColor() else it.getOtherTextColor())
            textView.setTypeface(if (isMe) it.myTextTypeface else it.otherTextTypeface,
                    if (isMe) it.getMyTextStyle() else it.getOtherTextStyle())
        }
        return CellHolder(view)
    }

    override fun bindCellHolder(cellHolder: CellHolder, cached: TextInfo?, message: ChatMessage?, specs: CellHolderSpecs?) {
        // A null cached value clears both the text and the tag.
        cellHolder.textView.text = cached?.string
        cellHolder.textView.tag = cached
    }

    class CellHolder(view: View) : BaseCellFactory.CellHolder() {
        var textView: TextView = view.findViewById(R.id.cell_text)
    }

    class TextInfo(val string: String, private val clipboardPrefix: String) : BaseCellFactory.ParsedContent {
        private val size: Int

        init {
            // The size counts UTF-8 bytes of the text plus the prefix. For example, "héllo" with
            // prefix "ab" gives 6 + 2 = 8.
            val strLen = string.toByteArray().size
            val preLen = clipboardPrefix.toByteArray().size
            size = strLen + preLen
        }

        override fun sizeOf(): Int = size
    }

    companion object {
        const val MIME_TYPE_PLAIN_TEXT = "text/plain"
        private const val CACHE: Int = 256 * 1024
    }
}
