/*
 * Injects CounselingAvailabilityActivity's common and counseling-preference repositories. The
 * constructor and create only store the two providers; injectMembers, or the per-field static
 * helpers, call get and assign the results to the activity's package-visible fields. This has to
 * happen before the activity reads counselingPreferencesRepository in onCreate.
 */
package org.mellero.mellero.ui.counseling.availability;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselingAvailabilityActivity_MembersInjector implements MembersInjector<CounselingAvailabilityActivity> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingAvailabilityActivity_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingAvailabilityActivity> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingAvailabilityActivity_MembersInjector(commonRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingAvailabilityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonRepository = commonRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Each helper sets a single field from one provider get call and performs no null check of its
   * own.
   */
  public static void injectCommonRepository(CounselingAvailabilityActivity instance,
      Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(
      CounselingAvailabilityActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
