/*
 * Gives TTIAssessment a field-by-field copy helper.
 */
package org.mellero.mellero.model.ttiassessment

/**
 * Starts from a default instance and copies each field; user, tti_assessment and analyst are
 * assigned by reference, so the copy shares those nested objects with the source, and changes made
 * to them show up in both.
 */
fun TTIAssessment.clone(): TTIAssessment {
    val item = TTIAssessment()
    item.id = this.id
    item.user_id = this.user_id
    item.user_assessment_link = this.user_assessment_link
    item.respondent_password = this.respondent_password
    item.active = this.active
    item.state = this.state
    item.analyst_connected = this.analyst_connected
    item.report_pdf_url = this.report_pdf_url
    item.debrief_scheduled_at = this.debrief_scheduled_at
    item.debrief_completed_at = this.debrief_completed_at
    item.user = this.user
    item.tti_assessment = this.tti_assessment
    item.analyst = this.analyst
    item.assessmentType = this.assessmentType
    return item

}
