/*
 * Retrofit declarations for the TTI assessment endpoints. They list analysts and the analyst
 * agreement, accept an analyst, list assessments, read the user's assessment state, and pay for an
 * assessment. Each method returns a Call that sends nothing until it is executed or enqueued.
 */
package org.mellero.mellero.networking.ttiassessment

import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.model.ttiassessment.AnalystAgreement
import org.mellero.mellero.model.ttiassessment.AssessmentPaymentRequestBody
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.model.ttiassessment.UserAssessment

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TTIAssessmentService {
    @GET("v1/tti/analysts")
    fun fetchAnalysts(): Call<List<Counselor>>

    @GET("v1/tti/analysts/agreements")
    fun fetchAgreement(): Call<AnalystAgreement>

    /**
     * The chosen analyst's id goes into the path, and the reply is a TTIAssessment, the same type
     * that createAssessmentPayment returns.
     */
    @POST("v1/tti/analysts/{analystId}/accept")
    fun acceptAnalyst(@Path("analystId") analystId: Long): Call<TTIAssessment>

    @GET("v1/tti/assessments")
    fun fetchAssessments(): Call<List<TTIAssessmentItem>>

    @GET("v1/tti/user_assessments")
    fun fetchUserAssessmentState(): Call<UserAssessment>

    @POST("v1/tti/purchased_assessments")
    fun createAssessmentPayment(@Body requestBody: AssessmentPaymentRequestBody): Call<TTIAssessment>
}
