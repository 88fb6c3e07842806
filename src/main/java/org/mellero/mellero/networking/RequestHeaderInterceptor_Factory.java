/*
 * Dagger factory that builds a RequestHeaderInterceptor from a SharedPreferencesManager provider.
 */
package org.mellero.mellero.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class RequestHeaderInterceptor_Factory implements Factory<RequestHeaderInterceptor> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RequestHeaderInterceptor_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public RequestHeaderInterceptor get() {
    // Builds a new interceptor on every call, and each one reads the token stored at that moment.
    return new RequestHeaderInterceptor(sharedPreferencesManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built until get is called.
   */
  public static Factory<RequestHeaderInterceptor> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RequestHeaderInterceptor_Factory(sharedPreferencesManagerProvider);
  }
}
