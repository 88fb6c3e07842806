/*
 * Declares the Retrofit endpoints for buddies and finding people: listing, searching and
 * suggesting users, reading, creating or updating buddy links, and reporting. Nullable boxed
 * parameters let callers leave a query key out, because Retrofit drops null query values, while
 * the int paging parameters are always sent.
 */
package org.mellero.mellero.networking.user;

import java.util.List;

import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FriendsService {

    @GET("v1/users/{id}/buddies")
    Call<List<Buddy>> getFriends(@Path("id") Long id, @Query("page") int page, @Query("per_page") int per_page, @Query("type") String type);

    @GET("v1/buddies/{id}")
    Call<Buddy> getBuddy(@Path("id") Long id);

    /**
     * A list query repeats its key for each element, for example user_ids[]=4&user_ids[]=9; an
     * empty or null list adds no user_ids[] key at all.
     */
    @GET("v1/users")
    Call<List<User>> getUnknownPeoples(@Query("page") int page, @Query("per_page") int per_page, @Query("user_ids[]") List<String> userIds);

    @GET("v1/users/{id}/friends_info")
     Call<FriendsInfo> getFriendsInfo(@Path("id") Long id);

    /**
     * All buddy fields travel as query parameters rather than a body, and any passed as null is
     * omitted, so only the non-null ones reach the request.
     */
    @PUT("v1/buddies/{id}")
    Call<Buddy> updateBuddy(@Path("id") Long id, @Query("buddy_id") Long buddy_id, @Query("friend_level") Integer friend_level, @Query("pending") Boolean pending, @Query("archived") Boolean archived);

    @POST("v1/buddies")
    Call<Buddy> createBuddy(@Query("buddy_id") Long buddy_id, @Query("friend_level") Integer friend_level, @Query("pending") Boolean pending, @Query("archived") Boolean archived);

    /**
     * Same endpoint as getFriends with an extra name filter. A null name sends the same request as
     * getFriends.
     */
    @GET("v1/users/{id}/buddies")
    Call<List<Buddy>> searchInFriends(@Path("id") Long id, @Query("page") int page, @Query("per_page") int per_page, @Query("type") String type,
                                                   @Query("name") String name);

    /**
     * Every filter is optional: null lists and null Integers are omitted, and non-empty lists
     * repeat their bracketed key once per id.
     */
    @GET("v1/users/find_friends")
    Call<List<User>> searchFriends(@Query("page") int page,
                                                @Query("per_page") int per_page,
                                                @Query("username") String username,
                                                @Query("time_in_recovery_ids[]") List<Long> timeInRecoveryIdList,
                                                @Query("religion_ids[]") List<Long> religionIdList,
                                                @Query("affiliate_ids[]") List<Long> affiliateIdList,
                                                @Query("struggle_ids[]") List<Long> struggleIdList,
                                                @Query("tag_ids[]") List<String> tagsIdList,
                                                @Query("minimum_age") Integer minimumAge,
                                                @Query("maximum_age") Integer maximumAge,
                                                @Query("relationship_status") Integer relationshipStatus);


    @GET("v1/users/suggested_friends")
    Call<List<User>> getSuggestedFriends(@Query("page") int page, @Query("per_page") int perPage);


    /**
     * Void means the response body is discarded, so the caller learns the outcome only from the
     * status code or a failure callback.
     */
    @POST("v1/reportings")
    Call<Void> reportUser(@Query("object") String object, @Query("object_id")long objectId, @Query("message")String message);

}
