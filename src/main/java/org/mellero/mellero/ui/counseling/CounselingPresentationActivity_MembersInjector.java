/*
 * Fills the two injected repository fields of CounselingPresentationActivity from Dagger
 * providers. injectMembers sets both fields at once, and the static helpers each set one field
 * from a given provider.
 */
package org.mellero.mellero.ui.counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class CounselingPresentationActivity_MembersInjector
    implements MembersInjector<CounselingPresentationActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingPresentationActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<CounselingPresentationActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingPresentationActivity_MembersInjector(
        userRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingPresentationActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on each call; whether the activity gets shared repository
    // instances depends on their scoping.
    instance.userRepository = userRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets only the user repository, using the provider passed in rather than a stored one.
   */
  public static void injectUserRepository(
      CounselingPresentationActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the preferences repository from the given provider and leaves the user repository as
   * it is.
   */
  public static void injectCounselingPreferencesRepository(
      CounselingPresentationActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
