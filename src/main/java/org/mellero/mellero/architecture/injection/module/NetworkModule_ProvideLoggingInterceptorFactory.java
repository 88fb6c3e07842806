/*
 * Adapts the static NetworkModule.provideLoggingInterceptor into a Factory. Each get() returns a
 * new interceptor already set to BODY level.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The provider takes no inputs, so create() always returns this one shared factory.
   */
  private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    // A null result throws NullPointerException with the quoted message instead of being returned.
    return Preconditions.checkNotNull(NetworkModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#provideLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor() {
    return NetworkModule.provideLoggingInterceptor();
  }
}
