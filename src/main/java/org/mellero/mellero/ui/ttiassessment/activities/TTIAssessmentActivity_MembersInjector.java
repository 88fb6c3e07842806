/*
 * Fills the counselingPreferencesRepo field of a TTIAssessmentActivity from a Provider that is
 * held from construction on. create and the constructor build the same injector, and injectMembers
 * writes the field.
 */
package org.mellero.mellero.ui.ttiassessment.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class TTIAssessmentActivity_MembersInjector implements MembersInjector<TTIAssessmentActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepoProvider;

  public TTIAssessmentActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepoProvider) {
    this.counselingPreferencesRepoProvider = counselingPreferencesRepoProvider;
  }

  public static MembersInjector<TTIAssessmentActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepoProvider) {
    return new TTIAssessmentActivity_MembersInjector(counselingPreferencesRepoProvider);
  }

  @Override
  public void injectMembers(TTIAssessmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from the provider on every call, and it is written directly, so the field
    // must stay visible from this package.
    instance.counselingPreferencesRepo = counselingPreferencesRepoProvider.get();
  }
}
