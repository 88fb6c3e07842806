/*
 * Retrofit service for subscription packages and purchase state. It has a paged package list
 * filtered by market type, plus two POSTs that send a store receipt as query parameters and return
 * a SubscriptionStatus.
 */
package org.mellero.mellero.networking;

import java.util.List;

import org.mellero.mellero.data.model.SubscriptionPackage;
import org.mellero.mellero.data.model.SubscriptionStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubscriptionServices {

    @GET("v1/subscription_packages")
    Call<List<SubscriptionPackage>> getSubscriptionPackages(@Query("page") int page, @Query("per_page") int perPage, @Query("type") String market);

    @POST("v1/subscriptions/subscribe")
    Call<SubscriptionStatus> saveSubscription(@Query("type") String market, @Query("subscription_id") String subscriptionId, @Query("receipt") String receipt);

    /**
     * Sends the same receipt and market as saveSubscription, but without a subscription id.
     */
    @POST("v1/subscriptions/validation")
    Call<SubscriptionStatus> getSubscriptionStatus(@Query("receipt") String receipt, @Query("type") String market);

}
