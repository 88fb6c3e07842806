/*
 * Creates MotivationalMessagesRepository instances for Dagger. Each get() takes a
 * ServiceGenerator, SharedPreferencesManager, Gson and UserRepository from their providers and
 * passes them straight to the constructor. There is no members injection step, so the repository
 * is fully set up by its constructor alone. create() and the constructor only store the four
 * providers.
 */
package org.mellero.mellero.data.repositiories;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class MotivationalMessagesRepository_Factory implements Factory<MotivationalMessagesRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MotivationalMessagesRepository_Factory(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MotivationalMessagesRepository get() {
    // The providers are asked in constructor argument order on every call, so each get() builds a
    // new repository; any sharing of the dependencies is left to the providers.
    return new MotivationalMessagesRepository(
        serviceGeneratorProvider.get(),
        sharedPreferencesManagerProvider.get(),
        gsonProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers in a new factory; no dependency is
   * resolved until get() is called.
   */
  public static Factory<MotivationalMessagesRepository> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MotivationalMessagesRepository_Factory(
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        gsonProvider,
        userRepositoryProvider);
  }
}
