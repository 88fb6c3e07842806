/*
 * Builds the blog Retrofit by fetching an OkHttpClient and a Gson from their providers and passing
 * both to the static NetworkModule.provideRetrofitForBlogs. No module instance is held because the
 * provider method is static. A null result is rejected with a NullPointerException.
 */
package org.mellero.mellero.architecture.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the blog's Retrofit, built from the blog's own OkHttpClient and Gson.
 */
public final class NetworkModule_ProvideRetrofitForBlogsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitForBlogsFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, client first and Gson second, so unless they are
    // scoped, each Retrofit built here gets fresh dependencies.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofitForBlogs(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitForBlogsFactory(okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofitForBlogs(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofitForBlogs(OkHttpClient okHttpClient, Gson gson) {
    // Same call as get, but it uses the dependencies the caller passes in and skips the null
    // check.
    return NetworkModule.provideRetrofitForBlogs(okHttpClient, gson);
  }
}
