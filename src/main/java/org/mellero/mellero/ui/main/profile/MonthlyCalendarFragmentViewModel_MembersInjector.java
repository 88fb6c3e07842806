/*
 * Implements Dagger's MembersInjector for MonthlyCalendarFragmentViewModel by setting its
 * package-visible serviceGenerator field from a Provider.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class MonthlyCalendarFragmentViewModel_MembersInjector implements MembersInjector<MonthlyCalendarFragmentViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public MonthlyCalendarFragmentViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<MonthlyCalendarFragmentViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new MonthlyCalendarFragmentViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(MonthlyCalendarFragmentViewModel instance) {
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectServiceGenerator(instance, serviceGeneratorProvider);
  }

  public static void injectServiceGenerator(MonthlyCalendarFragmentViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    // The provider is called on each injection, so whether instances share one ServiceGenerator
    // depends on the provider's binding.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
