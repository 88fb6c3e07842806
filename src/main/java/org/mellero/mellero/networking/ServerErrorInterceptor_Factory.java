/*
 * Dagger factory that creates a ServerErrorInterceptor with the Gson instance from its provider.
 */
package org.mellero.mellero.networking;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorInterceptor_Factory implements Factory<ServerErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  public ServerErrorInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServerErrorInterceptor get() {
    // Builds a new interceptor on every get call, and the provider decides whether the Gson
    // instance is shared.
    return new ServerErrorInterceptor(gsonProvider.get());
  }

  public static Factory<ServerErrorInterceptor> create(Provider<Gson> gsonProvider) {
    return new ServerErrorInterceptor_Factory(gsonProvider);
  }
}
