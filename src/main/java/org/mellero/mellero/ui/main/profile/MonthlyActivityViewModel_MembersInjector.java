/*
 * Fills the injected UserRepository field of MonthlyActivityViewModel from a Provider under
 * Dagger's MembersInjector contract.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class MonthlyActivityViewModel_MembersInjector
    implements MembersInjector<MonthlyActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MonthlyActivityViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MonthlyActivityViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MonthlyActivityViewModel_MembersInjector(userRepositoryProvider);
  }

  /**
   * Rejects a null target with NullPointerException, then takes a fresh get() from the provider;
   * whether that returns a shared instance depends on how UserRepository is bound.
   */
  @Override
  public void injectMembers(MonthlyActivityViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Static form that sets only this one field, without the null check.
   */
  public static void injectUserRepository(
      MonthlyActivityViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
