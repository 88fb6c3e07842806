/*
 * Retrofit service for general app data and user actions. It has paged lists of struggles,
 * affiliates, courses, course parts, motivational messages and mentors, plus unpaged lookup lists.
 * Its POST, PUT and DELETE calls send their data only as query parameters; none of them has a
 * request body. Every method returns a Call that does nothing until it is executed or enqueued,
 * and the paged ones take a page number and a page size.
 */
package org.mellero.mellero.networking;

import java.util.List;

import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CoursePartWrapper;
import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.data.model.PromoCode;
import org.mellero.mellero.data.model.Quote;
import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.VeteranQuestionnaire;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreement;
import org.mellero.mellero.ui.main.NewCoursesResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonServices {

    @GET("v1/religions")
    Call<List<SimpleObject>> getReligions();

    @GET("v1/time_in_recoveries")
    Call<List<SimpleObject>> getTimeInRecoveries();

    /**
     * The code goes out as a query parameter, and the server's verdict comes back as a PromoCode.
     */
    @POST("v1/promo_codes/validate")
    Call<PromoCode> sendPromoCode(@Query("promo_code") String promoCode);

    /**
     * activityType is an int code, and programId is sent as course_part_id. A null programId
     * leaves that parameter out of the request.
     */
    @POST("v1/activities")
    Call<Void> createUserActivity(@Query("time_zone") String timeZone, @Query("type") int activityType,
                                  @Query("course_part_id") Long programId);

    /**
     * osId is an integer code for the operating system, sent together with the token.
     */
    @POST("v1/appsflyer_tokens")
    Call<Void> saveAppsFlyerId(@Query("token") String tokenId, @Query("operating_system") int osId);

    @POST("v1/partner_trackings")
    Call<Void> savePartnerCode(@Query("referral_code") String referralCode, @Query("state") String countryName);

    /**
     * Each list entry becomes its own questionnare[] query parameter, in list order. A null
     * isVeteran drops military_status from the request.
     */
    @POST("v1/veteran_questionnaires")
    Call<VeteranQuestionnaire> createMilitaryExperience(@Query("military_status") Integer isVeteran, @Query("questionnare[]") List<String> questionnaires);

    /**
     * Takes the same parameters as the create call, and id fills the {id} path segment of the
     * questionnaire to update.
     */
    @PUT("v1/veteran_questionnaires/{id}")
    Call<VeteranQuestionnaire> updateMilitaryExperience(@Path("id") Long id, @Query("military_status") Integer isVeteran, @Query("questionnare[]") List<String> questionnaires);

    @GET("v1/struggles")
    Call<List<Struggle>> getStruggles(@Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/affiliates")
    Call<List<Affiliate>> getAffiliates(@Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/courses")
    Call<List<Course>> getCourses(@Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/courses/{id}/course_parts")
    Call<List<CoursePart>> getCourseParts(@Path("id") Long courseId, @Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/purchased_course_parts")
    Call<List<CoursePartWrapper>> getPurchasedCourseParts(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Both course_id and id are path segments, so the course part is addressed under its course.
     * The receipt travels as a query parameter.
     */
    @POST("v1/courses/{course_id}/course_parts/{id}/purchase")
    Call<Void> saveCoursePurchase(@Path("course_id") Long courseId, @Path("id") Long coursePartId, @Query("receipt") String receipt);

    @GET("v1/motivational_messsages")
    Call<List<Quote>> getMotivationalMessages(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * afterTimestamp is sent as created_after. A null value leaves the parameter out entirely.
     */
    @GET("v1/courses/new_courses")
    Call<NewCoursesResponse> getNewCoursesCount(@Query("created_after") Long afterTimestamp);

    @GET("v1/mentors")
    Call<List<Guide>> getMentors(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Sends the email and pending flag as query parameters and returns the created Guide.
     */
    @POST("v1/mentors")
    Call<Guide> createMentor(@Query("email") String email, @Query("pending") Boolean pending);

    /**
     * Returns no body, so success can only be judged from the response status.
     */
    @DELETE("v1/mentors/{id}")
    Call<Void> deleteMentor(@Path("id") Long mentorId);

    /**
     * Takes no paging parameters, so the endpoint's whole answer arrives as one list.
     */
    @GET("v1/counseling_agreements")
    Call<List<CounselingAgreement>> getCounselingAgreement();


}
