/*
 * Fills the four package-visible dependency fields of CounselingMatchingViewModel using Dagger's
 * member injection. The providers are stored at construction, and create() is a static factory
 * taking the same arguments in the same order. injectMembers calls get() on each provider once per
 * injection. Whether the view model gets a shared or a fresh instance therefore depends on how
 * each binding is scoped.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingMatchingViewModel_MembersInjector implements MembersInjector<CounselingMatchingViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CounselorRepository> counselorRepositoryProvider;

  private final Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  /**
   * The parameter order must match create() and the order in which the component supplies
   * providers. Swapping two providers of the same generic shape would not compile, but these types
   * differ, so a mismatch shows up as a type error.
   */
  public CounselingMatchingViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.counselorRepositoryProvider = counselorRepositoryProvider;
    this.directMatchedCounselorRepositoryProvider = directMatchedCounselorRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingMatchingViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingMatchingViewModel_MembersInjector(
        serviceGeneratorProvider,
        counselorRepositoryProvider,
        directMatchedCounselorRepositoryProvider,
        counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingMatchingViewModel instance) {
    // Fails fast before any provider is touched, so a null instance never triggers provider side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the fields directly requires them to be non-private and in this package, which is
    // why the view model declares them with package access.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.counselorRepository = counselorRepositoryProvider.get();
    instance.directMatchedCounselorRepository = directMatchedCounselorRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
