/*
 * Supplies UserDetailRepository instances for dependency injection. Each get() takes a
 * ServiceGenerator, SharedPreferencesManager and UserRepository from its providers and passes them
 * to the constructor. It then runs the members injector on the new object. The factory keeps no
 * instance, so every get() returns a new repository.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class UserDetailRepository_Factory implements Factory<UserDetailRepository> {
  private final MembersInjector<UserDetailRepository> userDetailRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserDetailRepository_Factory(
      MembersInjector<UserDetailRepository> userDetailRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userDetailRepositoryMembersInjector = userDetailRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDetailRepository get() {
    // Constructor arguments come from the providers in the order the constructor declares them:
    // service generator, preferences, then user repository.
    return MembersInjectors.injectMembers(
        userDetailRepositoryMembersInjector,
        new UserDetailRepository(
            serviceGeneratorProvider.get(),
            sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory and does not check
   * them.
   */
  public static Factory<UserDetailRepository> create(
      MembersInjector<UserDetailRepository> userDetailRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserDetailRepository_Factory(
        userDetailRepositoryMembersInjector,
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        userRepositoryProvider);
  }
}
