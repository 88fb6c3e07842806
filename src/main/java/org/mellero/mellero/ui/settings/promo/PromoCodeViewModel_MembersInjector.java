/*
 * Implements Dagger's MembersInjector for PromoCodeViewModel by setting its serviceGenerator field
 * from a provider. Each injection calls the provider again.
 */
package org.mellero.mellero.ui.settings.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class PromoCodeViewModel_MembersInjector implements MembersInjector<PromoCodeViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public PromoCodeViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<PromoCodeViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new PromoCodeViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(PromoCodeViewModel instance) {
    // A null view model is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static variant that takes the provider per call and skips the null check.
   */
  public static void injectServiceGenerator(PromoCodeViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
