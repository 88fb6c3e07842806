/*
 * Retrofit service for check-in data. It has three paged GET endpoints, for feelings, behaviors
 * and check-in questions, and a per-user range query of sobriety states. Each method returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package org.mellero.mellero.networking;

import java.util.List;

import org.mellero.mellero.data.model.CheckInQuestion;
import org.mellero.mellero.data.model.CheckinFeeling;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.model.SobrietyState;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CheckinServices {

    @GET("v1/feelings")
    Call<List<CheckinFeeling>> getFeelings(@Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/behaviors")
    Call<List<Option>> getHealthyActivities(@Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/checkin_questions")
    Call<CheckInQuestion> getCheckinQuestion(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * userId fills the {id} path segment. from and to are sent as given, and Retrofit leaves out
     * either one when it is null.
     */
    @GET("v1/users/{id}/sobriety_states")
    Call<List<SobrietyState>> getSobrietyStates(@Path("id") Long userId, @Query("from") Long remoteTimeStampStart, @Query("to") Long remoteTimeStampEnd);
}
