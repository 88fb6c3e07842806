/*
 * Integer codes 0 to 3 for assessment view types; the annotation has source retention, so it is
 * dropped at compile time.
 */
package org.mellero.mellero.model.ttiassessment

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TTIAssessmentViewType {

    companion object {
        const val TAKE_ASSESSMENT = 0
        const val SCHEDULE_DEBRIEF = 1
        const val REPORT = 2
        const val ASSESSMENT_COMPLETED = 3
    }
}
