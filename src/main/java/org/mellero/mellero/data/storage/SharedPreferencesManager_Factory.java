/*
 * Builds SharedPreferencesManager for dependency injection. Each get() call pulls a Context and a
 * Gson from the stored providers and runs the injected constructor, so every call yields a new
 * manager over the same preferences file.
 */
package org.mellero.mellero.data.storage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return new SharedPreferencesManager(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<SharedPreferencesManager> create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesManager_Factory(contextProvider, gsonProvider);
  }
}
