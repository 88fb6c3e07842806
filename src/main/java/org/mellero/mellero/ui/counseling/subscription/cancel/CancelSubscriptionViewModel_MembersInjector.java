/*
 * Supplies a CancelSubscriptionViewModel with its service generator and user repository by
 * assigning its fields from two Dagger providers. The providers are captured at construction and
 * read only when injectMembers is called.
 */
package org.mellero.mellero.ui.counseling.subscription.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CancelSubscriptionViewModel_MembersInjector implements MembersInjector<CancelSubscriptionViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CancelSubscriptionViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CancelSubscriptionViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CancelSubscriptionViewModel_MembersInjector(serviceGeneratorProvider, userRepositoryProvider);
  }

  /**
   * Rejects a null target before any provider is read.
   */
  @Override
  public void injectMembers(CancelSubscriptionViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both values are fetched on each injectMembers call, not when the injector is built, with the
    // service generator assigned first.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
