/*
 * Builds a SetbackDetailsRepository for Dagger. Each get() takes a ServiceGenerator and a
 * SharedPreferencesManager from their providers, passes them to the constructor, and then runs the
 * members injector over the new object before returning it. create() and the constructor only
 * store the injector and the two providers.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SetbackDetailsRepository_Factory implements Factory<SetbackDetailsRepository> {
  private final MembersInjector<SetbackDetailsRepository> setbackDetailsRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SetbackDetailsRepository_Factory(
      MembersInjector<SetbackDetailsRepository> setbackDetailsRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.setbackDetailsRepositoryMembersInjector = setbackDetailsRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SetbackDetailsRepository get() {
    // The constructor runs first with freshly resolved dependencies, and member injection follows
    // on the finished object; every call yields a separate repository, so the in-flight flag and
    // listener queue are not shared between instances.
    return MembersInjectors.injectMembers(
        setbackDetailsRepositoryMembersInjector,
        new SetbackDetailsRepository(
            serviceGeneratorProvider.get(), sharedPreferencesManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps its arguments in a new factory; no dependency is resolved
   * until get() is called.
   */
  public static Factory<SetbackDetailsRepository> create(
      MembersInjector<SetbackDetailsRepository> setbackDetailsRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SetbackDetailsRepository_Factory(
        setbackDetailsRepositoryMembersInjector, serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }
}
