package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Sets the package-private serviceGenerator field of a FocusAreaViewModel from a Provider, calling
 * provider.get() each time.
 */
public final class FocusAreaViewModel_MembersInjector implements MembersInjector<FocusAreaViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public FocusAreaViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<FocusAreaViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new FocusAreaViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(FocusAreaViewModel instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static setter for the same field, without the null check.
   */
  public static void injectServiceGenerator(FocusAreaViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
