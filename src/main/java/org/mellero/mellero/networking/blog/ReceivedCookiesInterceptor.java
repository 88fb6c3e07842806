package org.mellero.mellero.networking.blog;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

/**
 * Keeps the cookies the blog sets in a response, for AddCookiesInterceptor to send back.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private SharedPreferencesManager sharedPreferencesManager;

    public ReceivedCookiesInterceptor(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // A response that sets cookies replaces the stored ones.
        if (!response.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>(response.headers("Set-Cookie"));
            sharedPreferencesManager.putStringSet(AddCookiesInterceptor.PREF_COOKIES, cookies);
        }

        return response;
    }
}
