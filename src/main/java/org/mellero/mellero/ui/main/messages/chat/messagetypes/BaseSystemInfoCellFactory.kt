/*
 * Renders chat system messages into one shared system-message layout. The supported types are
 * meeting confirmations, regained video sessions, join invitations and a fallback for unknown
 * types, and parts of the message text are drawn in bold. The factory inflates the layout into the
 * cell, and binding hands the message, listener, list position and archived flag to
 * CellHolder.setup. That method fills the title, content, note and button for the message type.
 * The button's click goes to onJoin for join invitations and to update for every other type.
 * Subclasses decide which messages qualify through isType.
 */
package org.mellero.mellero.ui.main.messages.chat.messagetypes

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.chat.SystemMessageListener
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.ui.view.typeface.TypefaceSpan

abstract class BaseSystemInfoCellFactory(
        private val listener: SystemMessageListener,
        private val isArchived: Boolean) : BaseCellFactory<BaseSystemInfoCellFactory.CellHolder, BaseSystemInfoCellFactory.SystemInfo>(CACHE) {

    /**
     * Whether a message can be bound here depends only on the subclass's isType.
     */
    override fun isBindable(message: ChatMessage): Boolean {
        return isType(message)
    }

    override fun createCellHolder(cellView: ViewGroup, isMe: Boolean, layoutInflater: LayoutInflater): CellHolder {
        // The cell's padding is cleared before the layout is inflated and attached to it, so the
        // system message is not inset.
        cellView.setPadding(0, 0, 0, 0)
        val cellHolderView: View = layoutInflater.inflate(R.layout.chat_system_message_item, cellView, true)
        return CellHolder(cellHolderView)
    }

    /**
     * The cached parsed content is ignored. If message or specs is null, nothing is bound and the
     * holder keeps whatever it last showed.
     */
    override fun bindCellHolder(cellHolder: CellHolder, cached: SystemInfo?, message: ChatMessage?, specs: CellHolderSpecs?) {
        if (message != null && specs != null) {
            cellHolder.setup(message, listener, specs.position, isArchived)
        }
    }

    class CellHolder(view: View) : BaseCellFactory.CellHolder() {

        private val avatarView: CircleAvatarView = view.findViewById(R.id.avatar)
        private val title: TextView = view.findViewById(R.id.system_message_item_title)
        private val content: TextView = view.findViewById(R.id.system_message_item_content)
        private val contentNote: TextView = view.findViewById(R.id.system_message_item_content_note)
        private val buttonLeft: Button = view.findViewById(R.id.system_message_item_button)

        /**
         * The click listener reads these two fields. They hold message.data and messageType from
         * the most recent setup call.
         */
        private var videoId: String? = null
        private var messageType: String? = null

        fun setup(message: ChatMessage, listener: SystemMessageListener?, position: Int, archived: Boolean) {
            avatarView.setAvatar(message.sender?.profileImage)

            messageType = message.messageType
            videoId = message.data

            // A null type returns before any view or click listener changes, so the previous
            // binding stays visible and active.
            if (messageType == null) return

            when (messageType) {
                "confirmMeeting" -> {
                    title.setText(R.string.chat_system_message_confirm_video)
                    content.text = getConfirmationSpannable(contentNote.context, message)
                    contentNote.visibility = View.GONE
                    buttonLeft.visibility = View.GONE
                }
                "regainMeeting" -> {
                    title.setText(R.string.chat_system_message_video_session_regained)
                    content.text = getVideoSessionRegainedSpannable(contentNote.context, message)
                    contentNote.visibility = View.GONE
                    buttonLeft.visibility = View.GONE
                }
                "joinMeeting" -> {
                    title.setText(R.string.chat_system_message_join_video_session)
                    content.setText(R.string.chat_system_message_your_counselor_invited_you)
                    // message.data is used as the counsellor name in the note. It must be
                    // non-null, or the !! in getVideoSessionNoteSpannable throws.
                    contentNote.text = getVideoSessionNoteSpannable(contentNote.context, videoId)
                    buttonLeft.setText(R.string.chat_system_message_join)
                    // Archived conversations show the invitation without a join button.
                    if (archived) {
                        buttonLeft.visibility = View.GONE
                    } else {
                        buttonLeft.visibility = View.VISIBLE
                    }
                    contentNote.visibility = View.VISIBLE
                }
                else -> {
                    title.setText(R.string.chat_system_message_unsupported_title)
                    content.setText(R.string.chat_system_message_unsupported_content)
                    buttonLeft.setText(R.string.chat_system_message_unsupported_update)
                    contentNote.visibility = View.GONE
                    buttonLeft.visibility = View.VISIBLE
                }
            }
            // With a null listener the button is still shown but does nothing when clicked.
            buttonLeft.setOnClickListener {
                listener?.let {
                    if (messageType == "joinMeeting") {
                        listener.onJoin(videoId, position)
                    } else {
                        listener.update()
                    }
                }
            }
        }

        /**
         * Up to three bold spans are applied to message.data, and span ends are exclusive. For
         * "One to one video", "One" is at 0 so start is 3, and "video" is at 11 so end is 10. The
         * bold text is " to one".
         */
        private fun getConfirmationSpannable(context: Context, message: ChatMessage): Spannable {
            var string = message.data
            val spannableString = SpannableString(string)
            if (string.contains(ONE_CAP) && string.contains(VIDEO)) {
                val start = string.lastIndexOf(ONE_CAP) + 3
                val end = string.lastIndexOf(VIDEO) - 1
                if (start > 0) {
                    spannableString.setSpan(TypefaceSpan(context, R.string.roboto_bold),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // The string variable is reused to hold the first status keyword found, checked in
            // this order. If none match, it is empty and no status span is added.
            string = when {
                string.contains(SHOW) -> SHOW
                string.contains(NO_SHOW) -> NO_SHOW
                string.contains(LATE_CANCELLATION) -> LATE_CANCELLATION
                else -> ""
            }
            if (string.isNotEmpty()) {
                val start = spannableString.indexOf(string)
                // Only the first occurrence of the keyword is bolded, and an occurrence at index 0
                // is skipped. For "Show" at index 40, the range is 40..44, which bolds exactly
                // those four characters.
                if (start > 0) {
                    val range = start..start + string.length
                    spannableString.setSpan(TypefaceSpan(context, R.string.roboto_bold),
                            range.first, range.last, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // Bolds the text between " on " and "Status:". If " on " is at 20 and "Status:" at 31,
            // start is 24 and end is 30, which bolds the six characters before the space.
            if (spannableString.contains(ON) && spannableString.contains(STATUS)) {
                val start = spannableString.indexOf(ON) + 4
                val end = spannableString.indexOf(STATUS) - 1
                if (start > 0) {
                    spannableString.setSpan(TypefaceSpan(context, R.string.roboto_bold),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            return spannableString
        }

        /**
         * The name is taken to sit at the end of the formatted string, so the last
         * counsellorName.length characters are bolded. A null name throws here.
         */
        private fun getVideoSessionNoteSpannable(context: Context, counsellorName: String?): Spannable {
            val string = context.getString(R.string.chat_system_message_join_video_session_note, counsellorName)
            val spannableString = SpannableString(string)
            spannableString.setSpan(TypefaceSpan(context, R.string.roboto_bold),
                    string.length - counsellorName!!.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableString
        }

        /**
         * Uses the lowercase "one" marker, its last occurrence and the first "video". The start <=
         * end check skips the span when "video" comes before the marker.
         */
        private fun getVideoSessionRegainedSpannable(context: Context, message: ChatMessage): Spannable {
            var string = message.data
            val spannableString = SpannableString(string)
            if (string.contains(ONE) && string.contains(VIDEO)) {
                val start = string.lastIndexOf(ONE) + 3
                val end = string.indexOf(VIDEO) - 1
                if (start > 0 && start <= end) {
                    spannableString.setSpan(TypefaceSpan(context, R.string.roboto_bold),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            return spannableString
        }
    }

    /**
     * Reports a size of zero for this content.
     */
    class SystemInfo : BaseCellFactory.ParsedContent {
        override fun sizeOf(): Int {
            return 0
        }
    }

    companion object {
        /**
         * Size passed to the BaseCellFactory constructor.
         */
        private const val CACHE: Int = 256 * 1024

        //Confirm video
        private const val VIDEO = "video"
        /**
         * The +3 and +4 offsets in the span code assume these exact marker lengths, including the
         * spaces around "on".
         */
        private const val ON = " on "
        private const val STATUS = "Status:"

        private const val ONE = "one"

        private const val ONE_CAP = "One"
        private const val SHOW = "Show"
        private const val NO_SHOW = "No show"
        private const val LATE_CANCELLATION = "Late cancellation"
    }
}
