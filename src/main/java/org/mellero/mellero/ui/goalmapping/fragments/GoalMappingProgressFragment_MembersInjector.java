/*
 * Fills the fragment's counselingPreferencesRepository field from a Provider, either through
 * injectMembers or through the static single-field method.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class GoalMappingProgressFragment_MembersInjector implements MembersInjector<GoalMappingProgressFragment> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public GoalMappingProgressFragment_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<GoalMappingProgressFragment> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new GoalMappingProgressFragment_MembersInjector(counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(GoalMappingProgressFragment instance) {
    // Rejects a null fragment before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection, so the field gets whatever the provider returns at that
    // moment.
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets the same field as injectMembers, but without the null check.
   */
  public static void injectCounselingPreferencesRepository(GoalMappingProgressFragment instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
