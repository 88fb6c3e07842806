/*
 * Adapts NetworkModule.provideOkHttpClientForBlogs into a Factory for the client bound under
 * @ForBlog. The qualifier belongs to the binding, not to this class. On every get() it resolves
 * the logging interceptor, the preferences manager and the server-error interceptor, then calls
 * the static module method. That method adds both cookie interceptors around the shared
 * preferences. It also resets the process-wide default CookieHandler each time.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorInterceptor;

public final class NetworkModule_ProvideOkHttpClientForBlogsFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The resolved manager is the one shared by both cookie interceptors that the module method
   * creates.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServerErrorInterceptor> serverErrorInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForBlogsFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serverErrorInterceptorProvider = serverErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call builds a new client and also installs a fresh default CookieManager process-wide.
    // So resolving this binding repeatedly repeats that global side effect. A null client throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClientForBlogs(loggingInterceptorProvider.get(), sharedPreferencesManagerProvider.get(), serverErrorInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForBlogsFactory(loggingInterceptorProvider, sharedPreferencesManagerProvider, serverErrorInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClientForBlogs(HttpLoggingInterceptor, SharedPreferencesManager, ServerErrorInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClientForBlogs(
      HttpLoggingInterceptor loggingInterceptor,
      SharedPreferencesManager sharedPreferencesManager,
      ServerErrorInterceptor serverErrorInterceptor) {
    // Performs the same construction and the same CookieHandler reset as get(), but without the
    // null check.
    return NetworkModule.provideOkHttpClientForBlogs(loggingInterceptor, sharedPreferencesManager, serverErrorInterceptor);
  }
}
