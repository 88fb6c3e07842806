/*
 * Sets the package-private serviceGenerator field of a DiscoveriesViewModel from a Provider,
 * asking the provider for a value each time injectMembers runs.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class DiscoveriesViewModel_MembersInjector implements MembersInjector<DiscoveriesViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public DiscoveriesViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Static factory that simply wraps the provider in a new injector.
   */
  public static MembersInjector<DiscoveriesViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new DiscoveriesViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(DiscoveriesViewModel instance) {
    // A null target throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Writes the same field without the null check.
   */
  public static void injectServiceGenerator(DiscoveriesViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
