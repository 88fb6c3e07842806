/*
 * Sets the userRepository and counselingPreferencesRepository fields of an already built
 * DirectMatchedCounselorRepository, taking each value from its own provider at injection time.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectMatchedCounselorRepository_MembersInjector
    implements MembersInjector<DirectMatchedCounselorRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CounselingPreferencesRepository>
      counselingPreferencesRepositoryProvider;

  public DirectMatchedCounselorRepository_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<DirectMatchedCounselorRepository> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new DirectMatchedCounselorRepository_MembersInjector(
        userRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectMatchedCounselorRepository instance) {
    // A null instance fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks both providers again, so whether instances share these
    // repositories depends on how the providers are bound.
    instance.userRepository = userRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
