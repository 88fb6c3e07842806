/*
 * Assigns the counselingPreferencesRepository field of a CounselorCollapsibleCardView from a
 * stored Provider. It does this either through the injector instance or through the static helper.
 */
package org.mellero.mellero.ui.counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselorCollapsibleCardView_MembersInjector implements MembersInjector<CounselorCollapsibleCardView> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselorCollapsibleCardView_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselorCollapsibleCardView> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselorCollapsibleCardView_MembersInjector(
        counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselorCollapsibleCardView instance) {
    // Null targets fail fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field write instead. The provider is passed on each call rather than stored.
   */
  public static void injectCounselingPreferencesRepository(
      CounselorCollapsibleCardView instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
