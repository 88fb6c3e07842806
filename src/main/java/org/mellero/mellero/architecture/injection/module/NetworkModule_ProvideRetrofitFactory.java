/*
 * Adapts NetworkModule.provideRetrofit into a Factory for the default Retrofit. Each get()
 * resolves the OkHttpClient, the Gson and the preferences manager, then calls the static module
 * method. That method reads the base URL from the preferences manager. Because nothing is cached
 * here, a base URL changed in preferences shows up in the next Retrofit this factory produces.
 */
package org.mellero.mellero.architecture.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client, then Gson, then preferences, in that order. Each resolution may itself
    // build new objects if those providers do not cache. A null Retrofit throws
    // NullPointerException. A base URL without a trailing "/" makes Retrofit throw
    // IllegalArgumentException during the build.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, sharedPreferencesManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, Gson, SharedPreferencesManager)}. */
  public static Retrofit proxyProvideRetrofit(OkHttpClient okHttpClient, Gson gson,
      SharedPreferencesManager sharedPreferencesManager) {
    // Builds from caller-supplied parts and skips the null check that get() applies.
    return NetworkModule.provideRetrofit(okHttpClient, gson, sharedPreferencesManager);
  }
}
