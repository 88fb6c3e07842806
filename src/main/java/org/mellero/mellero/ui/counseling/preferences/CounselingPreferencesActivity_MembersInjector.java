/*
 * Dagger members injector that gives CounselingPreferencesActivity its counseling preferences
 * repository, taking the provider either through the constructor or through the static create
 * factory.
 */
package org.mellero.mellero.ui.counseling.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CounselingPreferencesActivity_MembersInjector implements MembersInjector<CounselingPreferencesActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
  public CounselingPreferencesActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }
  public static MembersInjector<CounselingPreferencesActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingPreferencesActivity_MembersInjector(counselingPreferencesRepositoryProvider);
  }
  @Override
  public void injectMembers(CounselingPreferencesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only after the null guard; the provider is resolved per call, so repeated injections
    // into the same activity overwrite the field with the provider's current result.
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
