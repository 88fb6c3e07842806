/*
 * Builds the rows of a RecyclerView for one UserAssessment and reports taps on them. setData
 * flattens the assessment into a list of TTIAssessment items, each tagged with assessmentType 0, 1
 * or 2. That tag is also the view type, so it chooses which of three layouts and view holders is
 * used. The holders read the status, status title and analyst flag stored on the adapter by
 * setData, so every row reflects the latest setData call. Taps reach onItemClickListener as an
 * action code plus the row's item: 0 or 2 from the header card, 1, 3 or 4 from the
 * current-assessment row, and 5 from report rows.
 */
package org.mellero.mellero.ui.ttiassessment.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.mellero.mellero.R
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.UserAssessment
import org.mellero.mellero.model.ttiassessment.UserAssessmentState
import org.mellero.mellero.model.ttiassessment.clone
import org.mellero.mellero.util.DateUtils

/**
 * The Int passed to onItemClickListener is an action code chosen by the tapped control, not the
 * adapter position.
 */
class TTIAssessmentAdapter(
    val onItemClickListener: (Int, TTIAssessment) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; only setData fills this list.
     */
    private val items = mutableListOf<TTIAssessment>()
    /**
     * Starts at the NEW state, so before setData the header shows its take-assessment action.
     * setData sets it to the current assessment's state, which is null when there is no current
     * assessment, and the header treats null like NEW.
     */
    private var assessmentStatus: String? = UserAssessmentState.NEW.state
    /**
     * Text for the header's status badge; empty when the assessment has no status.
     */
    private var assessmentStateTitle: String = ""
    /**
     * Selects action code 4 (connected) or 3 (not connected) on the schedule-debrief row.
     */
    private var isAnalystConnected: Boolean = false

    /**
     * Rebuilds the list. The header always comes first, then the current assessment as type 1,
     * then a type 2 report copy of it unless its state is ASSESSMENT_PENDING, then every previous
     * assessment as type 2. For example, a DEBRIEF_PENDING current assessment with two previous
     * ones gives five rows, while an ASSESSMENT_PENDING one with no history gives two.
     */
    fun setData(userAssessment: UserAssessment) {
        assessmentStateTitle = userAssessment.status ?: ""
        assessmentStatus = userAssessment.current_assessment?.state
        isAnalystConnected = userAssessment.current_assessment?.analyst_connected ?: false

        val currentAssessment = userAssessment.current_assessment
        val previousAssessments = userAssessment.previous_assessments

        items.clear()
        // Header item shown as the "take an assessment" card
        items.add(TTIAssessment(assessmentType = 0))
        currentAssessment?.let {
            // This writes the type onto the caller's object, and the same happens to each previous
            // assessment below.
            it.assessmentType = 1
            items.add(it)
            if (assessmentStatus != UserAssessmentState.ASSESSMENT_PENDING.state) {
                // getItemViewType reads assessmentType from each stored item, so the report row
                // needs its own object carrying 2 while the current row keeps 1.
                val reportItem = it.clone()
                reportItem.assessmentType = 2
                items.add(reportItem)
            }
        }

        previousAssessments?.forEach {
            it.assessmentType = 2
            items.add(it)
        }

        // A full refresh is used because the row count and order can change, and every holder
        // depends on the adapter-level status.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers match the assessmentType values set in setData. Any other value falls back
        // to the header layout.
        return when (viewType) {
            0 -> TakeAssessmentViewHolder(inflater.inflate(R.layout.item_tti_assessment, parent, false))
            1 -> ScheduleDebriefViewHolder(inflater.inflate(R.layout.item_tti_schedule_debrief, parent, false))
            2 -> ReportViewHolder(inflater.inflate(R.layout.item_tti_assessment_report, parent, false))
            else -> TakeAssessmentViewHolder(inflater.inflate(R.layout.item_tti_assessment, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].assessmentType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the type the holder was created with, so each cast matches the
        // class built in onCreateViewHolder.
        when (holder.itemViewType) {
            0 -> (holder as TakeAssessmentViewHolder).bind(items[position], position)
            1 -> (holder as ScheduleDebriefViewHolder).bind(items[position])
            2 -> (holder as ReportViewHolder).bind(items[position])
            else -> (holder as TakeAssessmentViewHolder).bind(items[position], position)
        }
    }


    inner class ReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TTIAssessment) {
            val assessmentTitle: TextView = itemView.findViewById(R.id.tti_assessment_title)
            val assessmentSummary: TextView = itemView.findViewById(R.id.tti_assessment_summary)
            val takeAnAssessment: TextView = itemView.findViewById(R.id.view_sample_report)
            val assessmentDate: TextView = itemView.findViewById(R.id.tti_assessment_date)
            val assessmentGroup: Group = itemView.findViewById(R.id.assessment_report_group)

            takeAnAssessment.text = itemView.context.getString(R.string.view_report)
            assessmentTitle.text = data.tti_assessment?.title ?: ""
            assessmentSummary.text = data.tti_assessment?.summary ?: ""
            // The completion date appears only when the row is not active (null counts as not
            // active) and has a non-empty debrief completion time. That time is parsed as
            // dd-MM-yyyy HH:mm:ss UTC and shown as a local date such as MMM dd, yyyy.
            if (data.active != true && data.debrief_completed_at.isNullOrEmpty().not()) {
                assessmentGroup.visibility = View.VISIBLE
                assessmentDate.text = DateUtils.formatUTCToLocalDate(
                    data.debrief_completed_at ?: "",
                    "dd-MM-yyyy HH:mm:ss", "MMM dd, yyyy"
                )
            } else {
                // Views are recycled, so hiding the group here stops a date bound for an earlier
                // row from showing on this one.
                assessmentGroup.visibility = View.GONE
            }

            takeAnAssessment.setOnClickListener {
                onItemClickListener.invoke(5, data)
            }
        }
    }

    inner class ScheduleDebriefViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TTIAssessment) {
            val debriefSession: TextView = itemView.findViewById(R.id.schedule_debrief_session)
            val debriefTitle: TextView = itemView.findViewById(R.id.schedule_debrief_text)
            val debriefSummary: TextView = itemView.findViewById(R.id.schedule_debrief_summary)
            val debriefArrow: ImageView = itemView.findViewById(R.id.schedule_debrief_arrow)
            // This row's content depends on the adapter-wide status, not on fields of data.
            val state = assessmentStatus == UserAssessmentState.ASSESSMENT_PENDING.state
            when (state) {
                true -> {
                    debriefSession.text = itemView.context.getString(R.string.take_assessment_now)
                    debriefTitle.text = data.tti_assessment?.title ?: ""
                    debriefSummary.text = data.tti_assessment?.summary ?: ""
                    debriefArrow.visibility = View.VISIBLE

                    debriefSession.setOnClickListener {
                        onItemClickListener.invoke(1, data)
                    }
                }
                else -> {
                    if (assessmentStatus == UserAssessmentState.DEBRIEF_PENDING.state) {
                        debriefSession.text =
                            itemView.context.getString(R.string.schedule_debrief_session)
                        debriefTitle.text = itemView.context.getString(R.string.schedule_debrief)
                        debriefSummary.text =
                            itemView.context.getString(R.string.completed_assessment_schedule_debrief)
                        debriefArrow.visibility = View.VISIBLE

                        // The same button sends code 4 when an analyst is connected and code 3
                        // otherwise.
                        if (isAnalystConnected) {
                            debriefSession.setOnClickListener {
                                onItemClickListener.invoke(4, data)
                            }
                        } else {
                            debriefSession.setOnClickListener {
                                onItemClickListener.invoke(3, data)
                            }
                        }
                    } else if (assessmentStatus == UserAssessmentState.DEBRIEF_SCHEDULED.state) {
                        // The UTC time in dd-MM-yyyy HH:mm:ss form is shown in local time with a
                        // 12-hour clock, for example dd MMMM, yyyy 'at' hh:mm a.
                        val scheduledDate = DateUtils.formatUTCToLocalDate(
                            data.debrief_scheduled_at ?: "",
                            "dd-MM-yyyy HH:mm:ss",
                            "dd MMMM, yyyy 'at' hh:mm a"
                        )
                        debriefSession.text =
                            itemView.context.getString(R.string.debrief_scheduled_for_date) + "\n$scheduledDate"
                        debriefTitle.text = itemView.context.getString(R.string.schedule_debrief)
                        debriefSummary.text =
                            itemView.context.getString(R.string.completed_assessment_schedule_debrief)
                        // The arrow is hidden and this branch attaches no click listener.
                        debriefArrow.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class TakeAssessmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: TTIAssessment, position: Int) {
            val takeAnAssessment: TextView = itemView.findViewById(R.id.take_an_assessment)
            val assessmentText: TextView = itemView.findViewById(R.id.tti_assessment_text)
            val viewSampleReport: TextView = itemView.findViewById(R.id.view_sample_report)
            val assessmentState: TextView = itemView.findViewById(R.id.tti_assessment_state)
            val assessmentAction: Group = itemView.findViewById(R.id.group_take_assessment)
            val imageView: ImageView = itemView.findViewById(R.id.tti_assessment_image)

            // The logo is loaded on every bind.
            Glide.with(itemView.context).load(R.drawable.tti_logo).into(imageView)

            // A null or NEW status shows the take-assessment action. Any other status hides it and
            // shows the status badge instead.
            if (assessmentStatus != null && assessmentStatus != UserAssessmentState.NEW.state) {
                assessmentText.setPadding(0, 0, 0, 0)
                assessmentAction.visibility = View.GONE
                assessmentState.visibility = View.VISIBLE
                // Only DEBRIEF_SCHEDULED gets the selected-style background; every other non-new
                // status gets the red background.
                if (assessmentStatus.equals(UserAssessmentState.DEBRIEF_SCHEDULED.state)) {
                    assessmentState.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.check_in_habit_selected
                    )
                } else {
                    assessmentState.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rss_feed_counter_bg_red
                    )
                }
            } else {
                assessmentAction.visibility = View.VISIBLE
                assessmentState.visibility = View.GONE
                // The 60 px top padding applies only while the action group is visible. Because
                // holders are recycled, the other branch resets it to 0.
                assessmentText.setPadding(0, 60, 0, 0)
            }
            // Set in both branches, though it shows only while the badge is visible.
            assessmentState.text = assessmentStateTitle
            // Taking an assessment sends code 0 and viewing the sample report sends code 2, both
            // with the header item.
            takeAnAssessment.setOnClickListener {
                onItemClickListener.invoke(0, data)
            }
            viewSampleReport.setOnClickListener {
                onItemClickListener.invoke(2, data)
            }
        }
    }
}
