/*
 * Adapts NetworkModule.provideOkHttpClient into a Factory for the default client. It holds
 * providers for the logging, request-header and server-error interceptors. On every get() it
 * resolves all three and passes them to the static module method, which builds a new client each
 * time. This factory keeps no client between calls. A null client is rejected with
 * NullPointerException.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.mellero.mellero.networking.RequestHeaderInterceptor;
import org.mellero.mellero.networking.ServerErrorInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  private final Provider<ServerErrorInterceptor> serverErrorInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.serverErrorInterceptorProvider = serverErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the logging, header and error providers are asked
    // in that order on each call. Each call then builds a separate OkHttpClient with its own
    // builder. A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(loggingInterceptorProvider.get(), requestHeaderInterceptorProvider.get(), serverErrorInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, requestHeaderInterceptorProvider, serverErrorInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(HttpLoggingInterceptor, RequestHeaderInterceptor, ServerErrorInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor,
      RequestHeaderInterceptor requestHeaderInterceptor,
      ServerErrorInterceptor serverErrorInterceptor) {
    // For callers that already hold the three interceptors. It builds a client the same way as
    // get() but applies no null check.
    return NetworkModule.provideOkHttpClient(loggingInterceptor, requestHeaderInterceptor, serverErrorInterceptor);
  }
}
