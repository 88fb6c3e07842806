/*
 * Fills the two @Inject fields of a SubscriptionRepository from providers. injectMembers sets both
 * at once, while each static helper sets one field. Every call asks its provider again, so whether
 * the same object is reused depends on how that provider is bound.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SubscriptionRepository_MembersInjector
    implements MembersInjector<SubscriptionRepository> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SubscriptionRepository_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<SubscriptionRepository> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SubscriptionRepository_MembersInjector(
        sharedPreferencesManagerProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(SubscriptionRepository instance) {
    // A null target fails at once with a NullPointerException that carries a clear message, before
    // any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes need the fields to be visible from this package, so the fields cannot be
    // made private.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only sharedPreferencesManager and, unlike injectMembers, does no null check on the
   * instance.
   */
  public static void injectSharedPreferencesManager(
      SubscriptionRepository instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(
      SubscriptionRepository instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
