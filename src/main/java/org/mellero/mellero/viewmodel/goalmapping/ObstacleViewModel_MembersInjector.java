/*
 * Implements Dagger's MembersInjector for ObstacleViewModel, which has a single injectable member,
 * serviceGenerator. That field is set from the stored Provider, either by an injector instance or
 * by the static helper.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ObstacleViewModel_MembersInjector implements MembersInjector<ObstacleViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ObstacleViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ObstacleViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ObstacleViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ObstacleViewModel instance) {
    // A null target is refused with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * The static helper does not check for null, so a null instance fails only at the assignment.
   * Each call asks the provider afresh.
   */
  public static void injectServiceGenerator(ObstacleViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
