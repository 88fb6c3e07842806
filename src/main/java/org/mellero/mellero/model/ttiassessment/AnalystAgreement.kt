package org.mellero.mellero.model.ttiassessment

import org.mellero.mellero.ui.counseling.agreement.CounselingAgreement

/**
 * Reply of GET v1/tti/analysts/agreements: whether the user's counselor is an analyst, and the
 * agreement paragraphs to show.
 */
class AnalystAgreement(var is_analyst: Boolean? = false, var agreements: List<CounselingAgreement>? = null)
