/*
 * Binds a header row for conversation lists: a header text and a button whose clicks go to an
 * optional listener's onArchivedClick. The overload with a flag fills in counselor texts and shows
 * the button only when archived counselor conversations exist. The overload without arguments
 * fills in analyst texts and always hides the button.
 */
package org.mellero.mellero.ui.main.messages

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.mellero.mellero.R
import org.mellero.mellero.ui.view.typeface.TypefaceButton
import org.mellero.mellero.ui.view.typeface.TypefaceTextView

internal class CounselingLabelViewHolder(
    itemView: View,
    conversationListener: CounselingConversationListener? = null
) : RecyclerView.ViewHolder(itemView) {
    private val archived: TypefaceButton = itemView.findViewById(R.id.archived)
    private val chatHeader: TypefaceTextView = itemView.findViewById(R.id.chat_header)

    init {
        archived.setOnClickListener {
            // With no listener the click is ignored.
            conversationListener?.let { it.onArchivedClick() }
        }
    }

    fun setup(haveArchivedCounselorConversations: Boolean) {
        archived.visibility = if (haveArchivedCounselorConversations) View.VISIBLE else View.GONE

        chatHeader.text = itemView.context.getString(R.string.chat_header_counselor)
        archived.text = itemView.context.getString(R.string.coach_chat)
    }

    fun setup() {
        archived.visibility = View.GONE

        chatHeader.text = itemView.context.getString(R.string.chat_header_analyst)
        archived.text = itemView.context.getString(R.string.analyst_chat)
    }
}
