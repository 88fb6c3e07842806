/*
 * Fills the three injected fields of FeedItemDetailsActivity (feed service, shared preferences
 * manager and subscription repository), each from its own provider. injectMembers sets all three
 * at once and throws a NullPointerException for a null instance. The static inject methods each
 * set one field without that check. Every assignment calls get() on the provider again, so whether
 * the activity receives a shared or a new object depends on how that provider is scoped.
 */
package org.mellero.mellero.ui.main.profile.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.feed.FeedService;

/**
 * Holds one provider per injected field of the activity, fixed at construction.
 */
public final class FeedItemDetailsActivity_MembersInjector implements MembersInjector<FeedItemDetailsActivity> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public FeedItemDetailsActivity_MembersInjector(
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  public static MembersInjector<FeedItemDetailsActivity> create(
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // Factory that simply forwards the three providers to the constructor.
    return new FeedItemDetailsActivity_MembersInjector(
        feedServiceProvider, sharedPreferencesManagerProvider, subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedItemDetailsActivity instance) {
    // Fails fast with a clear message instead of a later field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedService = feedServiceProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectFeedService(
      FeedItemDetailsActivity instance, Provider<FeedService> feedServiceProvider) {
    instance.feedService = feedServiceProvider.get();
  }

  public static void injectSharedPreferencesManager(
      FeedItemDetailsActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSubscriptionRepository(
      FeedItemDetailsActivity instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }
}
