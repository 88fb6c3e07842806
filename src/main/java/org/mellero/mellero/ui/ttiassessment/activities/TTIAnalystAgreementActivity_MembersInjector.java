/*
 * Fills the counselingPreferencesRepository field of a TTIAnalystAgreementActivity from a Provider
 * that is held from construction on. create and the constructor build the same injector, and
 * injectMembers does the field write.
 */
package org.mellero.mellero.ui.ttiassessment.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class TTIAnalystAgreementActivity_MembersInjector implements MembersInjector<TTIAnalystAgreementActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public TTIAnalystAgreementActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<TTIAnalystAgreementActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new TTIAnalystAgreementActivity_MembersInjector(counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(TTIAnalystAgreementActivity instance) {
    // A null activity is rejected before the provider is touched, so no repository is requested
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible from this package; each call takes a
    // fresh value from the provider.
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
