/*
 * Declares the Retrofit call that fetches one page of price plans, paged by page and per_page.
 */
package org.mellero.mellero.networking.counseling.plans;

import java.util.List;

import org.mellero.mellero.data.model.CounselingPlan;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CounselingPlanServices {

    @GET("v2/price_plans")
    Call<List<CounselingPlan>> getPricePlans(@Query("page") int page, @Query("per_page") int perPage);
}
