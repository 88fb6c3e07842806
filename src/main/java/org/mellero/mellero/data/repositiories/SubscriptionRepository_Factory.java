/*
 * Supplies SubscriptionRepository instances for dependency injection: each get() builds a new
 * repository and then runs the members injector on it.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final MembersInjector<SubscriptionRepository> subscriptionRepositoryMembersInjector;

  public SubscriptionRepository_Factory(
      MembersInjector<SubscriptionRepository> subscriptionRepositoryMembersInjector) {
    this.subscriptionRepositoryMembersInjector = subscriptionRepositoryMembersInjector;
  }

  @Override
  public SubscriptionRepository get() {
    // The no-arg constructor already injects itself through the application component, so this
    // call sets sharedPreferencesManager and serviceGenerator a second time from the providers.
    return MembersInjectors.injectMembers(
        subscriptionRepositoryMembersInjector, new SubscriptionRepository());
  }

  public static Factory<SubscriptionRepository> create(
      MembersInjector<SubscriptionRepository> subscriptionRepositoryMembersInjector) {
    return new SubscriptionRepository_Factory(subscriptionRepositoryMembersInjector);
  }
}
