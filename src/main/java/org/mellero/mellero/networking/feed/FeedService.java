/*
 * Declares the Retrofit endpoints behind the activity feed: paged reads of the user's own feed, a
 * friend's activities and a single activity, reactions on an activity, and create, update and
 * delete calls for check-ins, triggers and assessments. Paged calls take per_page and page as
 * query values. Void calls drop any response body, while ResponseBody calls hand back the raw
 * body, which the caller must close.
 */
package org.mellero.mellero.networking.feed;

import java.util.List;

import okhttp3.ResponseBody;

import org.mellero.mellero.data.model.CheckinAssessment;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedService {

    /**
     * The message travels as a query value, not a JSON body, unlike updateTriggered, which sends a
     * TriggeredRequestBody.
     */
    @POST("v2/triggers")
    Call<Void> createTriggered(@Query("user_id") Long userId, @Query("message") String message);

    @GET("v2/users/feed")
    Call<List<UserActivity>> getFeedActivities(@Query("per_page") int perPage, @Query("page") int page);

    @GET("v2/users/{id}/activities")
    Call<List<UserActivity>> getFriendActivities(@Path("id") Long id, @Query("per_page") int perPage, @Query("page") int page);

    @GET("v2/activities/{id}")
    Call<UserActivity> getUserActivity(@Path("id") Long id);

    @POST("v1/activities/{id}/reactions")
    Call<Reaction> createReaction(@Path("id") Long id, @Query("kind") String kind, @Query("user_id") Long userId);

    @GET("v1/activities/{id}/reactions")
    Call<List<Reaction>> getReactions(@Path("id") Long id, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * Both path ids are needed: id picks the activity and reactionId the reaction within it.
     */
    @PUT("v1/activities/{id}/reactions/{reactionId}")
    Call<Reaction> updateReaction(@Path("id") Long id, @Path("reactionId") Long reactionId, @Query("kind") String kind, @Query("user_id") Long userId);

    @DELETE("v1/activities/{id}/reactions/{reactionId}")
    Call<Void> deleteReaction(@Path("id") Long id, @Path("reactionId") Long reactionId);

    @PUT("v2/checkins/{id}")
    Call<ResponseBody> updateCheckin(@Path("id") String id, @Body CheckinRequestBody checkinRequest);

    /**
     * The assessment object is serialized as the JSON body, and isCheckin goes out as
     * is_checkin=true or is_checkin=false.
     */
    @PUT("v2/assessments/{id}")
    Call<ResponseBody> updateAssessment(@Path("id") long id, @Body CheckinAssessment checkinAssessment, @Query("is_checkin") boolean isCheckin);

    @POST("v2/checkins")
    Call<UserActivity> createCheckin(@Body CheckinRequestBody checkinRequest);

    @PUT("v2/triggers/{id}")
    Call<ResponseBody> updateTriggered(@Path("id") String id, @Body TriggeredRequestBody body);

    @DELETE("v2/triggers/{id}")
    Call<ResponseBody> deleteTriggered(@Path("id") String id);

    @DELETE("v1/checkins/{id}")
    Call<ResponseBody> deleteCheckIn(@Path("id") String id);

    @DELETE("v1/assessments/{id}")
    Call<ResponseBody> deleteAssessment(@Path("id") long id);

}
