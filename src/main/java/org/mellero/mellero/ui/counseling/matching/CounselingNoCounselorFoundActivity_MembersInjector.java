/*
 * Sets the single injected field of CounselingNoCounselorFoundActivity, the preferences
 * repository, through Dagger's member injection. injectMembers rejects a null instance and then
 * calls the provider once.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselingNoCounselorFoundActivity_MembersInjector implements MembersInjector<CounselingNoCounselorFoundActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingNoCounselorFoundActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingNoCounselorFoundActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingNoCounselorFoundActivity_MembersInjector(
        counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingNoCounselorFoundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets the field from a provider given per call. Unlike injectMembers, it has no null check, so
   * a null instance throws on the field write.
   */
  public static void injectCounselingPreferencesRepository(
      CounselingNoCounselorFoundActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
