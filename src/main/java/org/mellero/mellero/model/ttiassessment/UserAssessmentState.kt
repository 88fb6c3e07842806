package org.mellero.mellero.model.ttiassessment

import kotlin.jvm.JvmStatic

enum class UserAssessmentState(var state: String) {
    NEW("new"),
    ASSESSMENT_PENDING("assessment_pending"),
    DEBRIEF_PENDING("debrief_pending"),
    DEBRIEF_SCHEDULED("debrief_scheduled"),
    TAKE_ANOTHER_ASSESSMENT("take_another_assessment");

    companion object {
        // Maps a state string to its step index; any other value maps to the last step.
        @JvmStatic
        fun fromValue(state: String?): Int {
            // The step numbers are fixed literals, not ordinals, so reordering entries changes
            // nothing here. null and TAKE_ANOTHER_ASSESSMENT both give 4.
            return when (state) {
                NEW.state -> 0
                ASSESSMENT_PENDING.state -> 1
                DEBRIEF_PENDING.state -> 2
                DEBRIEF_SCHEDULED.state -> 3
                else -> 4
            }
        }


    }
}
