/*
 * Fills a CounselorAvailabilityViewModel's serviceGenerator and counselingPreferencesRepository
 * fields by asking each stored Provider for a value. create and the constructor only keep the two
 * providers, and nothing is fetched from them until injectMembers runs on a target.
 */
package org.mellero.mellero.ui.counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselorAvailabilityViewModel_MembersInjector implements MembersInjector<CounselorAvailabilityViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselorAvailabilityViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselorAvailabilityViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselorAvailabilityViewModel_MembersInjector(
        serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselorAvailabilityViewModel instance) {
    // A null target is rejected up front, so neither provider's get is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get afresh, and whether the same instance comes back depends on how the
    // provider is scoped.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
