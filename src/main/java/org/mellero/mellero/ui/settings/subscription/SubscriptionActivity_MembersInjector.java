/*
 * Assigns the three injected fields of SubscriptionActivity from Dagger providers. injectMembers
 * fills all of them with one get() per provider, and the static inject methods each set one field.
 * The fields are package-private in the activity, so direct assignment works from this same
 * package.
 */
package org.mellero.mellero.ui.settings.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SubscriptionActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Factory that only wraps the constructor with the same three providers.
   */
  public static MembersInjector<SubscriptionActivity> create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
      return new SubscriptionActivity_MembersInjector(serviceGeneratorProvider, subscriptionRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() hands over whatever instance the binding yields, shared or new depending on its
    // scope. The order is service generator, repository, then preferences.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Each static setter assigns a single field from its own provider, without a null check on the
   * instance.
   */
  public static void injectServiceGenerator(SubscriptionActivity instance, Provider<ServiceGenerator> serviceGeneratorProvider) {  
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSubscriptionRepository(SubscriptionActivity instance, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {  
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(SubscriptionActivity instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
