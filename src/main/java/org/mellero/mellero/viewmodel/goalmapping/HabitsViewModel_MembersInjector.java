/*
 * Implements Dagger's MembersInjector for HabitsViewModel by writing its package-visible
 * serviceGenerator field from a Provider. It does this either through an instance made by create
 * or through the static helper.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class HabitsViewModel_MembersInjector implements MembersInjector<HabitsViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public HabitsViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<HabitsViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new HabitsViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(HabitsViewModel instance) {
    // Rejects a null target with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * The static form has no null check, so a null instance fails only at the field write. It calls
   * provider.get() on each use, so whether instances are shared depends on the provider.
   */
  public static void injectServiceGenerator(HabitsViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
