/*
 * Serves the @ForBlog Gson binding. Each get() calls NetworkModule.provideGsonForBlogs, so the
 * BlogPost deserializers are registered on a fresh Gson every time.
 */
package org.mellero.mellero.architecture.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonForBlogsFactory implements Factory<Gson> {
  /**
   * The provider takes no arguments, so create() hands out this single shared factory.
   */
  private static final NetworkModule_ProvideGsonForBlogsFactory INSTANCE = new NetworkModule_ProvideGsonForBlogsFactory();

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(NetworkModule.provideGsonForBlogs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#provideGsonForBlogs()}. */
  public static Gson proxyProvideGsonForBlogs() {
    return NetworkModule.provideGsonForBlogs();
  }
}
