/*
 * Dagger factory that assembles a ServiceGenerator from three providers: the Retrofit instance,
 * the header interceptor and the preferences manager.
 */
package org.mellero.mellero.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

import retrofit2.Retrofit;

public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ServiceGenerator_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ServiceGenerator get() {
    // Each get pulls fresh values from all three providers. setAuthenticationToken reaches
    // outgoing requests only if the interceptor handed in here is the same instance Retrofit's
    // client uses.
    return new ServiceGenerator(
        retrofitProvider.get(),
        requestHeaderInterceptorProvider.get(),
        sharedPreferencesManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public static Factory<ServiceGenerator> create(
      Provider<Retrofit> retrofitProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ServiceGenerator_Factory(
        retrofitProvider, requestHeaderInterceptorProvider, sharedPreferencesManagerProvider);
  }
}
