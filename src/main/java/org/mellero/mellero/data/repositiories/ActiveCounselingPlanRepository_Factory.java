/*
 * Builds ActiveCounselingPlanRepository instances for Dagger. get() constructs the repository with
 * the ServiceGenerator taken from the provider. It then runs the members injector on that instance
 * before returning it, so each call yields a new, fully injected repository.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ActiveCounselingPlanRepository_Factory implements Factory<ActiveCounselingPlanRepository> {
  private final MembersInjector<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ActiveCounselingPlanRepository_Factory(
      MembersInjector<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.activeCounselingPlanRepositoryMembersInjector = activeCounselingPlanRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ActiveCounselingPlanRepository get() {
    // Constructor injection happens first, and member injection follows on the constructed object,
    // so injected fields are set only after the constructor returns.
    return MembersInjectors.injectMembers(
        activeCounselingPlanRepositoryMembersInjector,
        new ActiveCounselingPlanRepository(serviceGeneratorProvider.get()));
  }

  /**
   * Static entry point used to wire the factory with its members injector and provider.
   */
  public static Factory<ActiveCounselingPlanRepository> create(
      MembersInjector<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ActiveCounselingPlanRepository_Factory(
        activeCounselingPlanRepositoryMembersInjector, serviceGeneratorProvider);
  }
}
