/*
 * Adapts the shared plan item presentation for sponsored plans by overriding the price, label and
 * overlay getters of CounselingPlanItemViewModel. The label strings and the disabled background
 * are resolved once from the context at construction. Label text follows a fixed precedence: fully
 * booked, then expired, then active.
 */
package org.mellero.mellero.ui.counseling.payment.plans

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import org.mellero.mellero.R
import org.mellero.mellero.data.model.CounselingPlan

class SponsoredPlanItemViewModel(
        context: Context,
        counselingPlan: CounselingPlan,
        showPlanLabel: Boolean
) : CounselingPlanItemViewModel(context, counselingPlan, showPlanLabel) {

    private val fullyBookedLabel = context.getString(R.string.counseling_plans_fully_booked)
    private val expiredLabel = context.getString(R.string.counseling_plans_expired)
    private val disabledLabelBackground = ContextCompat.getDrawable(context, R.drawable.bg_plan_label_disabled)

    override fun getMonthlyPrice(): String {
        // A price of zero or less shows no monthly price text instead of the parent's formatting.
        return if (counselingPlan.price > 0) {
            super.getMonthlyPrice()
        } else {
            ""
        }
    }

    override fun showLabel(): Boolean {
        // Uses the same three flags as getLabelText, so a visible label always gets one of the
        // three texts.
        return showPlanLabel && (counselingPlan.fullyBooked || counselingPlan.expired || counselingPlan.active)
    }

    override fun getLabelText(): String {
        // The order settles overlapping flags: for example, a plan that is both expired and active
        // shows the expired label.
        return if (!showPlanLabel) {
            ""
        } else if (counselingPlan.fullyBooked) {
            fullyBookedLabel
        } else if (counselingPlan.expired) {
            expiredLabel
        } else if (counselingPlan.active) {
            labelTextCurrent
        } else {
            ""
        }
    }

    override fun getLabelBackground(): Drawable? {
        // Only an active plan keeps the parent's background; every other plan, including fully
        // booked or expired ones, gets the disabled one.
        return if (counselingPlan.active) {
            super.getLabelBackground()
        } else {
            disabledLabelBackground
        }
    }

    override fun getDisabledOverlayVisibility(): Int {
        // The overlay depends only on the plan flags, not on showPlanLabel.
        return if (counselingPlan.fullyBooked || counselingPlan.expired) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
