package org.mellero.mellero.model.ttiassessment

import com.google.gson.annotations.SerializedName

/**
 * Request body of POST v1/tti/purchased_assessments.
 * @param paymentMethodNonce Braintree nonce, empty for a free assessment
 * @param assessmentId id of the chosen TTIAssessmentItem
 */
class AssessmentPaymentRequestBody(@field:SerializedName("payment_method_nonce")
                                   val paymentMethodNonce: String,
                                   @field:SerializedName("tti_assessment_id")
                                   val assessmentId: Long)
