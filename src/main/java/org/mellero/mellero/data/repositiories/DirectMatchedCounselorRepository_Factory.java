/*
 * Supplies DirectMatchedCounselorRepository instances to Dagger. Each get constructs a repository
 * from a ServiceGenerator obtained from its provider and then hands it to the members injector, so
 * fields set by injection are in place before the instance is returned. The static create method
 * only wraps the two dependencies in a new factory.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class DirectMatchedCounselorRepository_Factory
    implements Factory<DirectMatchedCounselorRepository> {
  /**
   * Applied after construction; it sets the fields the constructor does not receive.
   */
  private final MembersInjector<DirectMatchedCounselorRepository>
      directMatchedCounselorRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public DirectMatchedCounselorRepository_Factory(
      MembersInjector<DirectMatchedCounselorRepository>
          directMatchedCounselorRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.directMatchedCounselorRepositoryMembersInjector =
        directMatchedCounselorRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public DirectMatchedCounselorRepository get() {
    // A new repository is built and injected on every get call.
    return MembersInjectors.injectMembers(
        directMatchedCounselorRepositoryMembersInjector,
        new DirectMatchedCounselorRepository(serviceGeneratorProvider.get()));
  }

  public static Factory<DirectMatchedCounselorRepository> create(
      MembersInjector<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new DirectMatchedCounselorRepository_Factory(
        directMatchedCounselorRepositoryMembersInjector, serviceGeneratorProvider);
  }
}
