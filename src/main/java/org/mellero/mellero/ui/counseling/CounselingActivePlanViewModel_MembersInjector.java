/*
 * Sets the three injected fields of CounselingActivePlanViewModel, the service generator and the
 * user and active-plan repositories, from Dagger providers held since construction.
 */
package org.mellero.mellero.ui.counseling;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingActivePlanViewModel_MembersInjector
    implements MembersInjector<CounselingActivePlanViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;

  public CounselingActivePlanViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activeCounselingPlanRepositoryProvider = activeCounselingPlanRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<CounselingActivePlanViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
    return new CounselingActivePlanViewModel_MembersInjector(
        serviceGeneratorProvider, userRepositoryProvider, activeCounselingPlanRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingActivePlanViewModel instance) {
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances are shared between view models
    // depends on each provider's scoping.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
  }
}
