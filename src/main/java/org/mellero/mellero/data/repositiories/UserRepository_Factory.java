/*
 * Builds a UserRepository for dependency injection. get() calls the constructor with the current
 * values of the two providers, then hands the new instance to the members injector so its
 * dbManager field is set. Because the field is filled only after construction, the constructor
 * cannot rely on dbManager. create is a static shorthand for the constructor.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> userRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public UserRepository_Factory(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.userRepositoryMembersInjector = userRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new repository with its own empty caches and queue.
    return MembersInjectors.injectMembers(
        userRepositoryMembersInjector,
        new UserRepository(
            serviceGeneratorProvider.get(), sharedPreferencesManagerProvider.get()));
  }

  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> userRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new UserRepository_Factory(
        userRepositoryMembersInjector,
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider);
  }
}
