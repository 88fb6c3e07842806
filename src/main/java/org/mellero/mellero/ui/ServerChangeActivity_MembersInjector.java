/*
 * Dagger members injector for ServerChangeActivity. injectMembers sets both injected fields from
 * their providers in one call, while the two static helpers set a single field each. Every path
 * reads its provider at injection time, so each call receives a fresh get result.
 */
package org.mellero.mellero.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ServerChangeActivity_MembersInjector implements MembersInjector<ServerChangeActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ServerChangeActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ServerChangeActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ServerChangeActivity_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ServerChangeActivity instance) {
    // Null is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Sets only serviceGenerator and leaves sharedPreferencesManager as it was.
   */
  public static void injectServiceGenerator(ServerChangeActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only sharedPreferencesManager and leaves serviceGenerator as it was.
   */
  public static void injectSharedPreferencesManager(ServerChangeActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
