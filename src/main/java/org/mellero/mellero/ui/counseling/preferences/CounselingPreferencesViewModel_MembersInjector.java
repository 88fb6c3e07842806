/*
 * Dagger members injector for CounselingPreferencesViewModel, which needs four collaborators: a
 * ServiceGenerator and three repositories. Each is held as a Provider, passed in through the
 * constructor or the static create factory. injectMembers rejects a null target and then resolves
 * the providers one by one onto the target's fields.
 */
package org.mellero.mellero.ui.counseling.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingPreferencesViewModel_MembersInjector implements MembersInjector<CounselingPreferencesViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
  private final Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * The parameters are positional, and create forwards them in this same order. Adding a
   * dependency means extending the field list, both signatures and injectMembers together.
   */
  public CounselingPreferencesViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.activeCounselingPlanRepositoryProvider = activeCounselingPlanRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }
  public static MembersInjector<CounselingPreferencesViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CounselingPreferencesViewModel_MembersInjector(serviceGeneratorProvider, counselingPreferencesRepositoryProvider, activeCounselingPlanRepositoryProvider, userRepositoryProvider);
  }
  @Override
  public void injectMembers(CounselingPreferencesViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each get() runs once per call, so a provider that
    // builds new objects gives every injected view model its own instances.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
