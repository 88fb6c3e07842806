/*
 * Declares the Retrofit endpoints for the user's own account and profile data: fetching, updating,
 * image upload, deletion, summaries, monthly activity, avatars, assessments, and client token
 * requests for Braintree and Sendbird. Each method returns an unexecuted Call.
 */
package org.mellero.mellero.networking.user;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.mellero.mellero.data.model.Avatar;
import org.mellero.mellero.data.model.CheckinAssessment;
import org.mellero.mellero.data.model.SendbirdTokenResponse;
import org.mellero.mellero.data.model.SetbackDetails;
import org.mellero.mellero.data.model.braintree.ClientToken;
import org.mellero.mellero.data.model.profilemodel.ClientSummary;
import org.mellero.mellero.data.model.profilemodel.DailyActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * The argument is sent as the token query parameter of the current-user request, and a null
     * value omits it.
     */
    @GET("v1/users/current")
    Call<User> getCurrentUser(@Query("token") String timeZone);

    /**
     * Adds an about query parameter beside the JSON body; passing null for aboutString omits it
     * and makes the request equal to the two-argument overload.
     */
    @PUT("v1/users/{id}")
    Call<User> updateCurrentUser(@Path("id") Long userId, @Body UserUpdateRequestBody body, @Query("about") String aboutString);

    @PUT("v1/users/{id}")
    Call<User> updateCurrentUser(@Path("id") Long userId, @Body UserUpdateRequestBody body);

    /**
     * Shares the update endpoint but takes a prebuilt okhttp RequestBody, which Retrofit sends
     * as-is without the JSON converter, so the caller sets its content type.
     */
    @PUT("v1/users/{id}")
    Call<User> uploadImage(@Path("id") Long userId, @Body RequestBody requestBody);

    @GET("v1/users/{id}")
    Call<User> getUser(@Path("id") Long id);

    @GET("v1/users/{id}/user_summary")
    Call<ClientSummary> getClientSummaries(@Path("id") Long id);

    @GET("v1/users/counseling_preferences")
    Call<CounselingPreferences> getCounselingPreferences();


    @GET("v1/users/{id}/progress")
    Call<UserDetail> getUserDetails(@Path("id") Long id);

    @GET("v1/users/{id}/monthly_activity")
    Call<List<DailyActivity>> getDailyActivities(@Path("id") Long id, @Query("timestamp") long timeStamp);

    @DELETE("v1/users/{id}")
    Call<Void> deleteUser(@Path("id") Long id);

    /**
     * The raw ResponseBody is returned unparsed, and the caller must read or close it to release
     * the connection.
     */
    @POST("v2/assessments")
    Call<ResponseBody> createAssessment(@Body CheckinAssessment assessment, @Query("is_checkin") boolean isCheckin);

    @GET("v1/avatars")
    Call<List<Avatar>> getAvatars(@Query("page") int page, @Query("per_page") int perPage);

    @POST("v1/users/generate_braintree_client_token")
    Call<ClientToken> getClientToken();

    @GET("v1/users/{id}/setback_detail ")
    Call<SetbackDetails> getUserSetbackDetails(@Path("id") Long id);

    @POST("v1/users/authorize_sendbird")
    Call<SendbirdTokenResponse> getSendbirdTokenAuthorization();

    @GET("v2/assessments")
    Call<List<CheckinAssessment>> getFinishedAssessments(@Query("page") int page, @Query("per_page") int perPage);
}
