/*
 * Declares the Retrofit endpoints for finding, matching and changing a counselor and for creating,
 * reading and updating a counseling assessment. Retrofit turns each method into a Call that the
 * caller must execute or enqueue, and each path is resolved against the base URL of the Retrofit
 * instance that creates this interface. Assessment writes send a body built from a
 * CounselingAssessment and get the assessment back.
 */
package org.mellero.mellero.networking.counseling;

import java.util.List;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.model.Reason;
import org.mellero.mellero.networking.counseling.assessment.CounselingAssessmentRequestBody;
import org.mellero.mellero.networking.counseling.matching.AcceptRequestBody;
import org.mellero.mellero.ui.counseling.CounselingAssessment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CounselingServices {

    @GET("v1/coaches/soonest_available")
    Call<List<Counselor>> getSoonestAvailableCoaches();

    @GET("v1/coaches/{id}")
    Call<Counselor> getCounselor(@Path("id") Long counselorId);

    @POST("v1/counselling_assessments")
    Call<CounselingAssessment> createCounselingAssessment(@Body CounselingAssessmentRequestBody counselingAssessmentRequest);

    @PUT("v1/counselling_assessments/{id}")
    Call<CounselingAssessment> updateCounselingAssessment(@Path("id") Long assessmentId, @Body CounselingAssessmentRequestBody counselingAssessmentRequest);

    @GET("v1/coaches/find_match")
    Call<List<Counselor>> findCounselor();

    /**
     * Retrofit adds one exclude_coach_ids[] parameter per list element, so ids 3 and 7 become
     * exclude_coach_ids[]=3&exclude_coach_ids[]=7; an empty list adds none.
     */
    @GET("v1/coaches/re_match")
    Call<List<Counselor>> getSoonestAvailable(@Query("exclude_coach_ids[]") List<Long> counselorIds);

    @POST("v1/coaches/{id}/accept")
    Call<CounselingAssessment> acceptDirectMatchedCounselor(@Path("id") Long counselorId, @Body AcceptRequestBody counselingAssessmentRequest);

    @GET("v1/counselling_assessments/{id}")
    Call<CounselingAssessment> getCounselingAssessment(@Path("id") Long assessmentId);

    /**
     * Overload of getCounselor: a String argument selects this referral-code lookup, while a Long
     * selects the id-path lookup above.
     */
    @GET("v1/coaches/find_by_referral_code")
    Call<Counselor> getCounselor(@Query("referral_code") String referralCode);

    @POST("v1/trial_periods")
    Call<Void> startTrailPeriod();

    @POST("v1/chat_message_trackings")
    Call<Void> messageTracking(@Query("coach_id") long counselorId);

    @GET("v1/coaches/find_intake_coordinator")
    Call<Counselor> getIntakeCoordinator();

    @POST("v1/change_counselors")
    Call<Void> changeCounselor(@Query("reason_id") long reasonId, @Query("message") String message);

    /**
     * Paging and type go out as query strings, so page 2 with 20 per page sends
     * page=2&per_page=20.
     */
    @GET("v1/reasons")
    Call<List<Reason>> getReasons(@Query("page")int page, @Query("per_page") int perPage, @Query("type")String type);
}
