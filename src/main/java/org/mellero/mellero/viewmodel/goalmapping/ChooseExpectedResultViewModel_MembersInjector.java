/*
 * Fills the package-private serviceGenerator field of a ChooseExpectedResultViewModel from a
 * Provider. The provider is asked again on every injection, and the field must be non-private
 * because this class writes it directly from the same package.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ChooseExpectedResultViewModel_MembersInjector implements MembersInjector<ChooseExpectedResultViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ChooseExpectedResultViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ChooseExpectedResultViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ChooseExpectedResultViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ChooseExpectedResultViewModel instance) {
    // A null target fails at once with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static form that writes the same field but has no null check, so a null instance throws on the
   * field write.
   */
  public static void injectServiceGenerator(ChooseExpectedResultViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
