/*
 * Sets the two injected repository fields of CounselingRematchActivity through Dagger's member
 * injection. injectMembers checks for a null instance and then calls each provider once, so the
 * activity gets whatever instance each binding's scope yields. The static per-field methods do the
 * same for a single field from a provider passed per call.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository;

public final class CounselingRematchActivity_MembersInjector implements MembersInjector<CounselingRematchActivity> {
  private final Provider<CounselorRepository> counselorRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingRematchActivity_MembersInjector(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselorRepositoryProvider = counselorRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingRematchActivity> create(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingRematchActivity_MembersInjector(
        counselorRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingRematchActivity instance) {
    // Throws before any provider is called, so a null instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of the two assignments does not matter, because neither provider reads the other
    // field.
    instance.counselorRepository = counselorRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets only counselorRepository and does no null check on the instance.
   */
  public static void injectCounselorRepository(
      CounselingRematchActivity instance, Provider<CounselorRepository> counselorRepositoryProvider) {
    instance.counselorRepository = counselorRepositoryProvider.get();
  }

  /**
   * Sets only counselingPreferencesRepository, likewise with no null check.
   */
  public static void injectCounselingPreferencesRepository(
      CounselingRematchActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
