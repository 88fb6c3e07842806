/*
 * Retrofit service that downloads a file from any full URL and streams the body instead of
 * buffering it in memory.
 */
package org.mellero.mellero.networking;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitInterface {

    @GET
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String url);
}
