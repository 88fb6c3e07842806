/*
 * Fills the two repository fields of a MatchingModeSelectionActivity from Dagger providers. The
 * providers are captured once, through the constructor or create. Each later injectMembers call
 * asks both providers for a value and writes it straight into the activity's fields, so those
 * fields must be reachable from this package.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository;

public final class MatchingModeSelectionActivity_MembersInjector implements MembersInjector<MatchingModeSelectionActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<CounselorRepository> counselorRepositoryProvider;

  public MatchingModeSelectionActivity_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<CounselorRepository> counselorRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.counselorRepositoryProvider = counselorRepositoryProvider;
  }

  public static MembersInjector<MatchingModeSelectionActivity> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<CounselorRepository> counselorRepositoryProvider) {
    // Static factory that builds the same injector the constructor does, from the same two
    // providers.
    return new MatchingModeSelectionActivity_MembersInjector(counselingPreferencesRepositoryProvider, counselorRepositoryProvider);
  }

  @Override
  public void injectMembers(MatchingModeSelectionActivity instance) {
    // A null target fails here with a clear message, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.counselorRepository = counselorRepositoryProvider.get();
  }
}
