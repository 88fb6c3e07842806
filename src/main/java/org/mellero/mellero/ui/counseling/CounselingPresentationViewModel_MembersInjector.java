/*
 * Fills the service generator and preferences repository fields of CounselingPresentationViewModel
 * from Dagger providers. injectMembers sets both fields, and the static helpers set one field each
 * from a provider passed in. The view model's constructor reaches this through its user component
 * before reading either field.
 */
package org.mellero.mellero.ui.counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingPresentationViewModel_MembersInjector
    implements MembersInjector<CounselingPresentationViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingPresentationViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<CounselingPresentationViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingPresentationViewModel_MembersInjector(
        serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingPresentationViewModel instance) {
    // A null view model is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every call, so instance sharing follows each provider's scoping.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets only the service generator from the given provider.
   */
  public static void injectServiceGenerator(
      CounselingPresentationViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only the preferences repository from the given provider.
   */
  public static void injectCounselingPreferencesRepository(
      CounselingPresentationViewModel instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
