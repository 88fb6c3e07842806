/*
 * Shows a list of TTI assessment items as selectable cards and styles each card by whether it is
 * completed, selected, or placed before the first completed item. Items come in through setData,
 * which appends to the list. Tapping a card makes it the only selected item, redraws every row and
 * calls the constructor callback with the item, a "before first completed" flag and the code 0.
 * The sample-report link calls the same callback with the item, false and 2. Selection lives in
 * each item's isSelected flag, which bindItem, clearSelectionState and getSelectedAssessmentCount
 * all read or change.
 */
package org.mellero.mellero.ui.ttiassessment.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import org.mellero.mellero.R
import org.mellero.mellero.SelectTTIAssessmentItemBinding
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.ui.DataBoundAdapter
import org.mellero.mellero.util.DateUtils

/**
 * The callback receives the item, whether it sits before the first completed item, and an action
 * code: 0 for a card tap, 2 for the sample-report link.
 */
class SelectAssessmentAdapter(private val onItemClickListener: (TTIAssessmentItem, Boolean, Int) -> Unit) :
    DataBoundAdapter<SelectTTIAssessmentItemBinding>() {

    /**
     * This is the adapter's own list; setData copies entries into it, while the item objects are
     * shared and their isSelected flags are changed in place.
     */
    private var items: MutableList<TTIAssessmentItem> = ArrayList()

    /**
     * Adds to the list without replacing it, so calling it twice keeps both batches.
     */
    fun setData(items: List<TTIAssessmentItem>) {
        this.items.addAll(items)
        // The insert starts at the old size: with 3 items present and 2 added, the size becomes 5
        // and rows 3 and 4 are announced.
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    fun clearSelectionState() {
        items.forEach { it.isSelected = false }
        // The whole list is redrawn because the previously selected row could be at any position.
        notifyDataSetChanged()
    }

    /**
     * A row is faded when a completed item appears after it. If the first completed item is at
     * index 2, rows 0 and 1 are faded. With no completed item, indexOfFirst returns -1 and no row
     * is faded.
     */
    private fun isFaded(position: Int): Boolean {
        val completedIndex = items.indexOfFirst {
            it.completed == true
        }
        return (completedIndex > position)
    }

    override fun getItemCount() = items.size

    /**
     * Counts every item whose flag is set.
     */
    fun getSelectedAssessmentCount() = items.filter { it.isSelected }.size

    override fun getItemViewType(position: Int): Int {
        // There is only one view type, so every row uses the same layout.
        return R.layout.item_select_tti_assessment
    }

    override fun bindItem(
        holder: DataBoundViewHolder<SelectTTIAssessmentItemBinding>?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        val context = holder?.itemView?.context
        // If the holder or its context is null, the row is left unbound.
        if (holder != null && context != null) {
            with(holder) {
                viewBinding.ttiAssessmentTitle.text = item.title.orEmpty()
                viewBinding.ttiAssessmentSummary.text = item.summary.orEmpty()
                viewBinding.assessmentPrice.text = priceFormat(item.price.orEmpty())

                // Completed cards always show the date and status, hide the connector line and
                // stay fully opaque with elevation, whether selected or not.
                if (item.completed == true) {
                    // Converts the completion timestamp from the first pattern to the second for
                    // display; a missing timestamp is passed in as an empty string.
                    val date = DateUtils.formatUTCToLocalDate(
                        item.assessment_completed_at.orEmpty(),
                        "dd-MM-yyyy HH:mm:ss",
                        "dd MMMM, yyyy"
                    )
                    viewBinding.ttiAssessmentDate.text = date
                    viewBinding.ttiItemLine.visibility = View.INVISIBLE
                    viewBinding.ttiAssessmentStatus.visibility = View.VISIBLE
                    viewBinding.ttiAssessmentDate.visibility = View.VISIBLE
                    viewBinding.assessmentContainer.alpha = 1f
                    viewBinding.assessmentContainer.elevation = 8f
                    if (item.isSelected) {
                        viewBinding.assessmentContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_selected_bg)
                        toggleTextColor(this, true, context)
                        // A selected completed card removes the status background, and the
                        // unselected branch sets it again, so a recycled view does not keep a
                        // stale one.
                        viewBinding.ttiAssessmentStatus.background = null
                        viewBinding.ttiAssessmentDate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else {
                        viewBinding.assessmentContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.day_not_selected)
                        toggleTextColor(this, false, context)
                        viewBinding.ttiAssessmentDate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                        viewBinding.ttiAssessmentStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_debrief_bg)
                    }
                } else {
                    if (item.isSelected) {
                        toggleTextColor(this, true, context)
                        viewBinding.ttiItemLine.visibility = View.INVISIBLE
                        viewBinding.ttiAssessmentStatus.visibility = View.GONE
                        viewBinding.ttiAssessmentDate.visibility = View.GONE
                        viewBinding.assessmentContainer.alpha = 1f
                        viewBinding.assessmentContainer.elevation = 8f
                        // The selected colour follows the row position (0 dark blue, 1 blue, the
                        // rest green), matching the connector-line colours below.
                        when (position) {
                            0 -> {
                                viewBinding.assessmentContainer.background =
                                    ContextCompat.getDrawable(context, R.drawable.tti_assessment_selected_dark_blue_bg)

                            }
                            1 -> {
                                viewBinding.assessmentContainer.background =
                                    ContextCompat.getDrawable(context, R.drawable.tti_assessment_selected_bg)
                            }
                            else -> {
                                viewBinding.assessmentContainer.background =
                                    ContextCompat.getDrawable(context, R.drawable.tti_assessment_selected_green_bg)
                            }
                        }
                    } else {
                        toggleTextColor(this, false, context)
                        viewBinding.ttiItemLine.visibility = View.VISIBLE
                        viewBinding.ttiAssessmentStatus.visibility = View.GONE
                        viewBinding.ttiAssessmentDate.visibility = View.GONE
                        viewBinding.assessmentContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_bg)
                        // Only unselected, incomplete cards can be dimmed, and only when a
                        // completed item comes later in the list.
                        if (isFaded(position)) {
                            viewBinding.assessmentContainer.alpha = 0.5f
                            viewBinding.assessmentContainer.elevation = 0f
                        } else {
                            viewBinding.assessmentContainer.alpha = 1f
                            viewBinding.assessmentContainer.elevation = 8f
                        }
                    }
                }
                // The line drawable is set on every bind, even when the line is hidden, so
                // recycled views always get the colour for their position.
                when (position) {
                    0 -> {
                        viewBinding.ttiItemLine.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_line_dark_blue)
                    }
                    1 -> {
                        viewBinding.ttiItemLine.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_line_light_blue)
                    }
                    else -> {
                        viewBinding.ttiItemLine.background =
                            ContextCompat.getDrawable(context, R.drawable.tti_assessment_line_green)
                    }
                }

                // A new listener is set on each bind and keeps this bind's item and position.
                setOnItemClickListener(object : AdapterItemClickListener {

                    override fun onItemClicked(clickedPosition: Int) {
                        item.isSelected = true
                        // Deselects by id, so other items that share the clicked item's id keep
                        // their previous flag.
                        items.filter { it.id != item.id }.forEach { it.isSelected = false }
                        val completedIndex = items.indexOfFirst {
                            it.completed == true
                        }
                        // Redraws every row because the previous selection could be anywhere.
                        notifyDataSetChanged()
                        // The flag uses the same rule as isFaded, applied to the position from
                        // this bind.
                        onItemClickListener(item, completedIndex > position, 0)
                    }
                })

                viewBinding.viewSampleReport.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onItemClickListener(item, false, 2)
                    }
                })
            }
        }
    }

    /**
     * If ".0" appears anywhere, everything from the first "." onward is cut off: "49.00" becomes
     * "$49", while "49.5" stays "$49.5".
     */
    private fun priceFormat(price: String): String {
        val resultPrice =
            if (price.contains(".0")) {
                val last = price.indexOf(".")
                price.substring(0, last)
            } else {
                price
            }
        // Adds a dollar sign; an empty price produces "$".
        return "\$$resultPrice"
    }

    /**
     * Every branch of bindItem calls this, which resets text colours that a recycled holder may
     * still carry: white on selected backgrounds, theme colours otherwise.
     */
    private fun toggleTextColor(
        holder: DataBoundViewHolder<SelectTTIAssessmentItemBinding>,
        changeToWhite: Boolean,
        context: Context
    ) {
        if (changeToWhite) {
            holder.viewBinding.assessmentPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.viewBinding.assessmentReportDebrief.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.viewBinding.viewSampleReport.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.viewBinding.ttiAssessmentSummary.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.viewBinding.ttiAssessmentTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.viewBinding.assessmentPrice.setTextColor(ContextCompat.getColor(context, R.color.accent))
            holder.viewBinding.assessmentReportDebrief.setTextColor(ContextCompat.getColor(context, R.color.light_text))
            holder.viewBinding.viewSampleReport.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tti_sample_report_text_color
                )
            )
            holder.viewBinding.ttiAssessmentSummary.setTextColor(ContextCompat.getColor(context, R.color.primary))
            holder.viewBinding.ttiAssessmentTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
    }
}
