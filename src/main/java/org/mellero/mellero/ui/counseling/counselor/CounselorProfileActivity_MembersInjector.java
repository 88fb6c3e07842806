/*
 * Sets CounselorProfileActivity's repository field from a Provider, reading one instance from the
 * provider at each injection. injectMembers throws NullPointerException for a null activity, and
 * the static helper assigns the field without that check.
 */
package org.mellero.mellero.ui.counseling.counselor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselorProfileActivity_MembersInjector implements MembersInjector<CounselorProfileActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselorProfileActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselorProfileActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselorProfileActivity_MembersInjector(counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselorProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so it can be assigned directly from this class in the same
    // package.
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(
      CounselorProfileActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
