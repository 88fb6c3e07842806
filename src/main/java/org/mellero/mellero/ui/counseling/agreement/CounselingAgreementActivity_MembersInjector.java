/*
 * Sets a CounselingAgreementActivity's counselingPreferencesRepository from a stored Provider,
 * fetching a fresh value on each injection. create and the constructor only keep the provider.
 */
package org.mellero.mellero.ui.counseling.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselingAgreementActivity_MembersInjector implements MembersInjector<CounselingAgreementActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingAgreementActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingAgreementActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingAgreementActivity_MembersInjector(counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingAgreementActivity instance) {
    // A null activity fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Static variant that takes the provider on each call; it skips the null check, so a null
   * instance fails on the field assignment.
   */
  public static void injectCounselingPreferencesRepository(
      CounselingAgreementActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
