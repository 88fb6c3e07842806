/*
 * Integer codes 0 to 5 for item events. The values overlap with TTIAssessmentViewType
 * (SCHEDULE_DEBRIEF is 4 here but 1 there), so codes from the two sets must not be mixed.
 */
package org.mellero.mellero.model.ttiassessment

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TTIItemEventType {
    companion object {
        const val TAKE_ASSESSMENT = 0
        const val TAKE_ASSESSMENT_TEST = 1
        const val VIEW_SAMPLE_REPORT = 2
        const val ACCEPT_AGREEMENT = 3
        const val SCHEDULE_DEBRIEF = 4
        const val VIEW_REPORT = 5
    }
}
