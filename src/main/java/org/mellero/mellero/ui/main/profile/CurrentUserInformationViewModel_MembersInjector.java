/*
 * Sets the two injected fields of CurrentUserInformationViewModel, userRepository and
 * serviceGenerator, from Providers under Dagger's MembersInjector contract. injectMembers fills
 * both fields in one call after a null check. The static inject methods each fill a single field
 * without that check and need no injector instance.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CurrentUserInformationViewModel_MembersInjector
    implements MembersInjector<CurrentUserInformationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CurrentUserInformationViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<CurrentUserInformationViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CurrentUserInformationViewModel_MembersInjector(
        userRepositoryProvider, serviceGeneratorProvider);
  }

  /**
   * Each call asks both providers anew; whether that yields a shared object depends on how each
   * type is bound. Neither assignment depends on the other, so their order does not matter.
   */
  @Override
  public void injectMembers(CurrentUserInformationViewModel instance) {
    // A null target fails immediately with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only the repository field; a null instance here throws on the field write rather than
   * with the message above.
   */
  public static void injectUserRepository(
      CurrentUserInformationViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(
      CurrentUserInformationViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
