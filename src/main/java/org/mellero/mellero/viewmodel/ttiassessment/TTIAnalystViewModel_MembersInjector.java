/*
 * Sets the ServiceGenerator and CounselingPreferencesRepository fields of an existing
 * TTIAnalystViewModel through Dagger's MembersInjector contract. The providers are kept from the
 * constructor or from create. injectMembers calls get on each provider once per call, so the
 * providers' own scope decides whether view models share instances.
 */
package org.mellero.mellero.viewmodel.ttiassessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class TTIAnalystViewModel_MembersInjector implements MembersInjector<TTIAnalystViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public TTIAnalystViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<TTIAnalystViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new TTIAnalystViewModel_MembersInjector(serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(TTIAnalystViewModel instance) {
    // A null target fails fast with an explicit message instead of a bare field-access exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so the view model must expose them to this package; the
    // service generator is set before the repository.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
