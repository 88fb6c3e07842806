/*
 * OkHttp interceptor that adds a JSON content type, the user token when one is set, the app
 * version and the device time zone to every outgoing request. The token is read from
 * SharedPreferencesManager once, at construction, and is changed afterwards only through
 * setAuthenticationToken.
 */
package org.mellero.mellero.networking;

import android.text.TextUtils;

import java.io.IOException;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public class RequestHeaderInterceptor  implements Interceptor {

    private static final String ANDROID = "android-";

    private String authenticationToken;

    @Inject
    public RequestHeaderInterceptor(SharedPreferencesManager sharedPreferencesManager) {
        // Read only here, so a token saved to preferences later is not seen unless
        // setAuthenticationToken is also called.
        authenticationToken = sharedPreferencesManager.getCurrentUserToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().addHeader("Content-Type", "application/json");
        // A null or empty token means the request goes out without a token header.
        if (!TextUtils.isEmpty(authenticationToken)) {
            builder.addHeader("token", authenticationToken);
        }

        int versionCode = BuildConfig.VERSION_CODE;
        // For example, version code 42 gives the header value android-42.
        builder.addHeader("app_version", ANDROID + String.valueOf(versionCode));
        // Read on each request, so the header follows the device's current default zone ID.
        builder.addHeader("time_zone", TimeZone.getDefault().getID());
        request = builder.build();
        return chain.proceed(request);
    }

    void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    boolean isAuthenticationTokenSet() {
        return !TextUtils.isEmpty(authenticationToken);
    }
}
