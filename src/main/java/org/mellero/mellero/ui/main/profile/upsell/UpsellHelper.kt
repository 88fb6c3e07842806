/*
 * Turns an upsell kind into the localized title, description and action label shown for it. A
 * single static lookup reads string resources from the given context, fills some descriptions
 * through String.format, and wraps the three texts with the kind in an UpsellData. Any text a kind
 * doesn't set stays an empty string.
 */
package org.mellero.mellero.ui.main.profile.upsell

import android.content.Context
import org.mellero.mellero.R
import org.mellero.mellero.data.model.UpsellData

class UpsellHelper {
    /**
     * Kinds of upsell card. Each value selects its texts in getUpsellData and is passed back to
     * UpsellActionListener callbacks.
     */
    enum class UpsellType {
        TALK_TO_YOUR_PROVIDER,
        FIND_FRIENDS,
        GET_PROFESSIONAL_HELP,
        OC_TRIAL_EXPIRED,
        TAKE_PERMA_QUIZ,
        TAKE_TTI_ASSESSMENT,
        FINISH_TTI_ASSESSMENT,
        SCHEDULE_DEBRIEF,
        DEBRIEF_SCHEDULED,
        TAKE_ANOTHER_ASSESSMENT
    }

    companion object {
        @JvmStatic
        fun getUpsellData(context: Context, upsellType: UpsellType): UpsellData {
            // These empty defaults are what the returned UpsellData carries for any text a branch
            // skips.
            var title = ""
            var description = ""
            var action = ""
            // The same two arguments go to every formatted description. Java's formatter ignores
            // arguments a pattern doesn't reference, but a pattern needing a third argument would
            // throw.
            val formatCount = 37
            val formatPercent = 50f
            when (upsellType) {
                // Only the action label is filled here, so title and description come back empty.
                UpsellType.TALK_TO_YOUR_PROVIDER -> {
                    action = context.getString(R.string.talk_to_your_provider_upsell_action)
                }
                UpsellType.GET_PROFESSIONAL_HELP -> {
                    title = context.getString(R.string.get_professional_help_upsell_title)
                    description = String.format(context.getString(R.string.get_professional_help_upsell_description), formatCount, formatPercent)
                    action = context.getString(R.string.get_professional_help_upsell_action)
                }
                UpsellType.OC_TRIAL_EXPIRED -> {

                    title = context.getString(R.string.oc_trial_expired_upsell_title)
                    description = String.format(context.getString(R.string.oc_trial_expired_upsell_description), formatCount, formatPercent)
                    action = context.getString(R.string.oc_trial_expired_upsell_action)
                }
                // No title is set for this kind, so the result has an empty title.
                UpsellType.TAKE_PERMA_QUIZ -> {
                    description = String.format(context.getString(R.string.take_perma_quiz_feed), formatCount, formatPercent)
                    action = context.getString(R.string.take_perma_quiz)
                }
                UpsellType.TAKE_TTI_ASSESSMENT -> {
                    title = context.getString(R.string.unique_identity_assessment)
                    description = String.format(context.getString(R.string.take_tti_assessment_banner_summary), formatCount, formatPercent)
                    action = context.getString(R.string.take_an_assessment)
                }
                UpsellType.FINISH_TTI_ASSESSMENT -> {
                    title = context.getString(R.string.unique_identity_assessment)
                    description = String.format(context.getString(R.string.finish_assessment_banner_summary), formatCount, formatPercent)
                    action = context.getString(R.string.finish_assessment)
                }
                UpsellType.SCHEDULE_DEBRIEF -> {
                    title = context.getString(R.string.unique_identity_assessment)
                    description = String.format(context.getString(R.string.schedule_debrief_banner_summary), formatCount, formatPercent)
                    action = context.getString(R.string.schedule_debrief)
                }
                UpsellType.DEBRIEF_SCHEDULED -> {
                    title = context.getString(R.string.unique_identity_assessment)
                    description = String.format(context.getString(R.string.debrief_scheduled_message), formatCount, formatPercent)
                    // Reuses the schedule_debrief action label, the same one SCHEDULE_DEBRIEF
                    // shows.
                    action = context.getString(R.string.schedule_debrief)
                }
                UpsellType.TAKE_ANOTHER_ASSESSMENT -> {
                    title = context.getString(R.string.unique_identity_assessment)
                    description = String.format(context.getString(R.string.take_another_assessment_message), formatCount, formatPercent)
                    action = context.getString(R.string.take_another_assessment)
                }
                else -> {}
            }
            // FIND_FRIENDS reaches the empty else branch, so for it all three texts are empty,
            // e.g. UpsellData(FIND_FRIENDS, "", "", "").
            return UpsellData(upsellType, title, description, action)
        }
    }
}
