/*
 * Binds one upsell card in a RecyclerView list. setup takes an upsell type and fetches its title,
 * description and action text from UpsellHelper. It then chooses the avatar image, border and
 * position, and which of the dismiss icon, status label and action button are shown. Views are
 * looked up lazily once per holder and reused when the holder is recycled, so every branch sets
 * each visibility explicitly. Action and dismiss clicks go to the optional listener along with the
 * data's type.
 */
package org.mellero.mellero.ui.main.profile.upsell

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.mellero.mellero.R
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.ui.view.CircleAvatarView
import org.mellero.mellero.util.DateUtils

/**
 * The listener is nullable; when it is null, clicks on the action and dismiss views do nothing.
 */
class UpsellViewHolder(itemView: View, private val upsellActionListener: UpsellActionListener?) :
        RecyclerView.ViewHolder(itemView) {

    private val avatar by lazy { itemView.findViewById<View>(R.id.avatar) as CircleAvatarView }
    private val dismissIcon by lazy { itemView.findViewById<View>(R.id.dismiss) }
    private val action by lazy { itemView.findViewById<View>(R.id.action) as TextView }
    private val title by lazy { itemView.findViewById<View>(R.id.title) as TextView }
    private val description by lazy { itemView.findViewById<View>(R.id.description) as TextView }
    private val assessmentStatus by lazy { itemView.findViewById<View>(R.id.assessment_status) as TextView }

    fun setup(upsellType: UpsellHelper.UpsellType) {
        val upsellData = UpsellHelper.getUpsellData(itemView.context, upsellType)

        title.text = upsellData.title
        description.text = upsellData.description
        // The quiz card centres a borderless flag icon, while every other type aligns the avatar
        // to the parent's start.
        when (upsellType) {
                UpsellHelper.UpsellType.TAKE_PERMA_QUIZ -> {
                    avatar.setAvatar(R.drawable.ic_goal_mapping_flag)
                    avatar.setBorderWidth(0f)
                    var layoutParams =  avatar.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    // Reassigning layoutParams requests a new layout, so the changed rules take
                    // effect.
                    avatar.layoutParams = layoutParams
                    dismissIcon.visibility = View.VISIBLE
                    assessmentStatus.visibility = View.GONE
                    action.visibility = View.VISIBLE
                }
            else -> {
                when (upsellType) {
                    // Assessment-related types show the assessment icon with a size_nothing
                    // border. All other non-quiz types use the mipmap image with the standard
                    // avatar border.
                    UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT, UpsellHelper.UpsellType.SCHEDULE_DEBRIEF, UpsellHelper.UpsellType.TAKE_TTI_ASSESSMENT, UpsellHelper.UpsellType.DEBRIEF_SCHEDULED, UpsellHelper.UpsellType.TAKE_ANOTHER_ASSESSMENT-> {
                        val borderWidth = itemView.resources.getDimension(R.dimen.size_nothing)
                        avatar.setAvatar(R.drawable.tti_icon)
                        avatar.setBorderWidth(borderWidth)
                    }
                    else -> {
                        val borderWidth = itemView.resources.getDimension(R.dimen.avatar_border_width)
                        avatar.setAvatar(R.mipmap.s)
                        avatar.setBorderWidth(borderWidth)
                    }
                }

                var layoutParams =  avatar.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                avatar.layoutParams = layoutParams

                when (upsellType) {
                    // Pending steps hide the dismiss icon and show a status label. Its text
                    // depends on whether the assessment or the debrief is outstanding.
                    UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT, UpsellHelper.UpsellType.SCHEDULE_DEBRIEF -> {
                        dismissIcon.visibility = View.GONE
                        assessmentStatus.visibility = View.VISIBLE
                        action.visibility = View.VISIBLE
                        assessmentStatus.text = if (upsellType == UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT)
                            itemView.context.getString(R.string.assessment_pending)
                        else itemView.context.getString(R.string.debrief_pending)
                    }
                    UpsellHelper.UpsellType.DEBRIEF_SCHEDULED -> {
                        dismissIcon.visibility = View.VISIBLE
                        assessmentStatus.visibility = View.GONE
                        action.visibility = View.GONE
                        // Falls back to an empty string when there is no current assessment or no
                        // scheduled debrief time.
                        val date = MelleRoApplication.sDataManager.userAssessment.current_assessment?.debrief_scheduled_at ?: ""
                        // Converts the stored UTC timestamp from the first pattern into local time
                        // written in the second, spelled-out pattern.
                        val formattedDate = DateUtils.formatUTCToLocalDate(date, "dd-MM-yyyy HH:mm:ss", "dd MMMM, yyyy 'at' hh:mm a")
                        // Replaces the description set earlier, for this type only. Every setup
                        // call resets it first, so a recycled holder never keeps an old date.
                        description.text = "${upsellData.description} $formattedDate"

                    }
                    else -> {
                        dismissIcon.visibility = View.VISIBLE
                        action.visibility = View.VISIBLE
                        assessmentStatus.visibility = View.GONE
                    }
                }
            }
        }

        action.text = upsellData.actionText
        // Listeners are replaced on each setup, so clicks always report the type currently bound
        // rather than one from an earlier binding.
        action.setOnClickListener {
            upsellActionListener?.onActionClicked(upsellData.type)
        }
        dismissIcon.setOnClickListener {
            upsellActionListener?.onDismissed(upsellData.type)
        }
    }
}
