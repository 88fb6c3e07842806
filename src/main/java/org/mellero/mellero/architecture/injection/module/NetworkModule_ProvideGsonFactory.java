/*
 * Adapts the static NetworkModule.provideGson into a Factory that builds a new default Gson on
 * each get() and rejects a null result.
 */
package org.mellero.mellero.architecture.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * One shared factory instance is enough because the provider takes no arguments. create() always
   * returns this same object.
   */
  private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(NetworkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#provideGson()}. */
  public static Gson proxyProvideGson() {
    return NetworkModule.provideGson();
  }
}
