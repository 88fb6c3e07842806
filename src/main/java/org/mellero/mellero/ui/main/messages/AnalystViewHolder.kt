/*
 * Extends the counselor conversation row with a status label for an assessment. After the parent
 * binds the conversation, the label shows the given title on a highlight background only when the
 * status matches the debrief-scheduled state. Any other status, including null, clears and hides
 * it.
 */
package org.mellero.mellero.ui.main.messages

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.model.ttiassessment.UserAssessmentState
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

internal class AnalystViewHolder(
    itemView: View,
    conversationListener: CounselingConversationListener? = null
) : ConversationAdapter.CounselorViewHolder(itemView,conversationListener) {

    private val statusTextView = itemView.findViewById<TextView>(R.id.tti_assessment_status)

    fun setup(
        conversation: ChatConversation,
        counselor: Counselor?,
        isCounselor: Boolean,
        assessmentStatus: String?,
        assessmentStatusTitle: String?
    ) {
        // The parent binding runs first so the status label is applied on top of the shared
        // conversation fields.
        super.setup(conversation, counselor, isCounselor)
        // Elvis binds tighter than ==, so this reads (assessmentStatus ?: "") == state and a null
        // status never throws here.
        if (assessmentStatus ?: "" == UserAssessmentState.DEBRIEF_SCHEDULED.state) {
            statusTextView.text = assessmentStatusTitle
            statusTextView.visibility = View.VISIBLE
            statusTextView.background = ContextCompat.getDrawable(itemView.context, R.drawable.check_in_habit_selected)
        } else {
            // The text is cleared as well as hidden because a reused holder may still carry a
            // title from an earlier row.
            statusTextView.text = ""
            statusTextView.visibility = View.GONE
        }
    }

}
