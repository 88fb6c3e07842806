/*
 * Builds a FriendsInfoRepository for Dagger. Each get() call takes a ServiceGenerator and a
 * SharedPreferencesManager from their providers, passes them to the constructor, and then runs the
 * members injector over the new object before returning it. The constructor and create() only
 * store the three collaborators for later get() calls.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class FriendsInfoRepository_Factory implements Factory<FriendsInfoRepository> {
  private final MembersInjector<FriendsInfoRepository> friendsInfoRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public FriendsInfoRepository_Factory(
      MembersInjector<FriendsInfoRepository> friendsInfoRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.friendsInfoRepositoryMembersInjector = friendsInfoRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FriendsInfoRepository get() {
    // Constructor arguments are resolved first, so field injection runs on a fully constructed
    // repository. Every call builds a new instance, and any sharing of the dependencies is left to
    // the providers.
    return MembersInjectors.injectMembers(
        friendsInfoRepositoryMembersInjector,
        new FriendsInfoRepository(
            serviceGeneratorProvider.get(), sharedPreferencesManagerProvider.get()));
  }

  public static Factory<FriendsInfoRepository> create(
      MembersInjector<FriendsInfoRepository> friendsInfoRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new FriendsInfoRepository_Factory(
        friendsInfoRepositoryMembersInjector, serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }
}
