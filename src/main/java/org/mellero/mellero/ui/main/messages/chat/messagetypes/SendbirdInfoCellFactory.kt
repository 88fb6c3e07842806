/*
 * Renders special chat messages as centered info lines with no background, adding a leading icon
 * for some admin and meeting types. parseContent keeps the message data and sender id.
 * bindCellHolder first lets the base class bind, then restyles the text view and its FrameLayout
 * parent, then picks an icon or hides the view by messageType. setTextWithIcon rewrites whatever
 * text the view already holds, so it has to run after the base bind has filled it.
 */
package org.mellero.mellero.ui.main.messages.chat.messagetypes

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

class SendbirdInfoCellFactory() : BaseTextCellFactory() {

    override fun parseContent(message: ChatMessage): TextInfo = TextInfo(message.data, message.senderId)

    override fun bindCellHolder(cellHolder: CellHolder, cached: TextInfo?, message: ChatMessage?, specs: CellHolderSpecs?) {
        super.bindCellHolder(cellHolder, cached, message, specs)

        (cellHolder.textView.parent as FrameLayout).setBackgroundResource(0)
        cellHolder.textView.setTextColor(ContextCompat.getColor(cellHolder.textView.context, R.color.light_text))
        cellHolder.textView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // A null specs counts as false here. The LinearLayout params assume that the FrameLayout's
        // own parent is a LinearLayout.
        if (specs?.isMe == true) {
            (cellHolder.textView.parent as FrameLayout).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        cellHolder.textView.gravity = Gravity.CENTER_HORIZONTAL
        // Visibility is set back to visible on every bind because a placeholder message hides the
        // view below, and the holder may be reused for another message.
        cellHolder.textView.visibility = View.VISIBLE

        message?.let {
            when (it.messageType) {
                "adminMessage" -> {
                    // These are case-sensitive substring checks, tried in this order. Data
                    // containing both "removed" and "added" gets the remove icon. Data with none
                    // of the three keeps its text with no icon.
                    if (it.data.contains(REMOVED)) {
                        setTextWithIcon(cellHolder.textView, R.drawable.ic_chat_remove_member_24dp)
                    } else if (it.data.contains(ADDED)) {
                        setTextWithIcon(cellHolder.textView, R.drawable.ic_chat_add_member_24dp)
                    } else if (it.data.contains(RENAMED)) {
                        setTextWithIcon(cellHolder.textView, R.drawable.ic_chat_rename_24dp)
                    }
                }
                "counselorPlaceholderMessage" -> {
                    // The placeholder takes up no space in the cell.
                    cellHolder.textView.visibility = View.GONE
                }
                "joinMeeting" -> setTextWithIcon(cellHolder.textView, R.drawable.ic_chat_remove_member_24dp)
                "confirmMeeting" -> setTextWithIcon(cellHolder.textView, R.drawable.ic_chat_remove_member_24dp)
                else -> {
                }
            }
        }
    }

    override fun isType(message: ChatMessage): Boolean = message.isSpecialMessage

    // Prefixes the text with two spaces and draws the icon over the first one
    private fun setTextWithIcon(textView: TextView, @DrawableRes iconRes: Int) {
        // Reads the text the base bind already set. For example, "A added B" becomes "  A added
        // B", which is two characters longer.
        val builder = SpannableString("  " + textView.text.toString())

        val imageSpan = ImageSpan(textView.context, iconRes, DynamicDrawableSpan.ALIGN_BASELINE)
        // The span covers only index 0, so the drawable replaces the first space and the second
        // space separates it from the text.
        builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = builder
    }

    companion object {
    /**
     * These are matched with contains against the admin message data.
     */
    const val ADDED = "added"
    const val REMOVED = "removed"
    const val RENAMED = "renamed"
    }

}
