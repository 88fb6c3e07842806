/*
 * Implements Dagger's MembersInjector for PromoCodeActivity by setting its subscriptionRepository
 * field to the value the provider returns. Each injection calls the provider again, so whether
 * instances are shared depends on the provider.
 */
package org.mellero.mellero.ui.settings.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;

public final class PromoCodeActivity_MembersInjector implements MembersInjector<PromoCodeActivity> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PromoCodeActivity_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  public static MembersInjector<PromoCodeActivity> create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PromoCodeActivity_MembersInjector(subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(PromoCodeActivity instance) {
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  /**
   * Static variant that takes the provider per call and skips the null check, so a null instance
   * fails on the assignment.
   */
  public static void injectSubscriptionRepository(PromoCodeActivity instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }
}
