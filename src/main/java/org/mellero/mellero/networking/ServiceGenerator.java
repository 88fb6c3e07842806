/*
 * Creates Retrofit service implementations and keeps the login token in step between stored
 * preferences and the header interceptor.
 */
package org.mellero.mellero.networking;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

import retrofit2.Retrofit;

public class ServiceGenerator {
    private RequestHeaderInterceptor requestHeaderInterceptor;

    private Retrofit retrofit;

    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public ServiceGenerator(Retrofit retrofit, RequestHeaderInterceptor requestHeaderInterceptor, SharedPreferencesManager sharedPreferencesManager) {
        this.retrofit = retrofit;
        this.requestHeaderInterceptor = requestHeaderInterceptor;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }


    /**
     * Returns a proxy for the given interface, and calls on it run through the injected Retrofit.
     */
    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Both writes are needed: the preference lets a newly built interceptor read the token, and
     * the setter applies it to requests straight away.
     */
    public void setAuthenticationToken(String token) {
        sharedPreferencesManager.saveCurrentUserToken(token);
        requestHeaderInterceptor.setAuthenticationToken(token);
    }

    /**
     * Reflects the interceptor's in-memory token, not the stored one.
     */
    public boolean isAuthenticated() {
        return requestHeaderInterceptor.isAuthenticationTokenSet();
    }


}
