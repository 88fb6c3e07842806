/*
 * OkHttp interceptor that adds the stored blog cookies to each outgoing request.
 */
package org.mellero.mellero.networking.blog;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public class AddCookiesInterceptor implements Interceptor {

    private SharedPreferencesManager sharedPreferencesManager;
    static final String PREF_COOKIES = "localCookiesForBlog";

    public AddCookiesInterceptor(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // The set is read on every request, so newly saved cookies apply at once. A missing key
        // yields an empty set, and then no Cookie header is added.
        HashSet<String> preferences = (HashSet) sharedPreferencesManager.getStringSet(PREF_COOKIES, new HashSet<String>());
        for (String cookie : preferences) {
            // Each cookie becomes its own Cookie header rather than one joined header.
            builder.addHeader("Cookie", cookie);
        }

        return chain.proceed(builder.build());
    }


}
