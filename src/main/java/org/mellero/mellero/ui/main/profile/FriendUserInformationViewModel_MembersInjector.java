/*
 * Fills the single injected UserRepository field of FriendUserInformationViewModel from a Provider
 * under Dagger's MembersInjector contract, with a static single-field variant that can be used
 * without an injector instance.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class FriendUserInformationViewModel_MembersInjector
    implements MembersInjector<FriendUserInformationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FriendUserInformationViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FriendUserInformationViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendUserInformationViewModel_MembersInjector(userRepositoryProvider);
  }

  /**
   * Rejects a null target with NullPointerException, then takes a fresh get() from the provider.
   */
  @Override
  public void injectMembers(FriendUserInformationViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectUserRepository(
      FriendUserInformationViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
