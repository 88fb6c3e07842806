/*
 * Fills the view model's four injected fields by calling get() on one Provider per dependency.
 * injectMembers rejects a null target and then sets serviceGenerator, the active-plan repository,
 * the preferences repository and the direct-matched counselor repository, in that order. The
 * public static inject methods set one field each, so a caller can fill any single dependency
 * alone. create is a static factory that returns the same injector as the constructor.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingPlansViewModel_MembersInjector
    implements MembersInjector<CounselingPlansViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  private final Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
  private final Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider;

  public CounselingPlansViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.activeCounselingPlanRepositoryProvider = activeCounselingPlanRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.directMatchedCounselorRepositoryProvider = directMatchedCounselorRepositoryProvider;
  }

  /**
   * Builds an injector around the four given providers, the same as calling the constructor.
   */
  public static MembersInjector<CounselingPlansViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider) {
    return new CounselingPlansViewModel_MembersInjector(serviceGeneratorProvider,
        activeCounselingPlanRepositoryProvider, counselingPreferencesRepositoryProvider,
        directMatchedCounselorRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingPlansViewModel instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider's get() result at injection time; whether that is a shared
    // or a new instance depends on the provider.
    injectServiceGenerator(instance, serviceGeneratorProvider);
    injectActiveCounselingPlanRepository(instance, activeCounselingPlanRepositoryProvider);
    injectCounselingPreferencesRepository(instance, counselingPreferencesRepositoryProvider);
    injectDirectMatchedCounselorRepository(instance, directMatchedCounselorRepositoryProvider);
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the same package as
   * CounselingPlansViewModel.
   */
  public static void injectServiceGenerator(CounselingPlansViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectActiveCounselingPlanRepository(CounselingPlansViewModel instance,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
    instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(CounselingPlansViewModel instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  public static void injectDirectMatchedCounselorRepository(CounselingPlansViewModel instance,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider) {
    instance.directMatchedCounselorRepository = directMatchedCounselorRepositoryProvider.get();
  }
}
