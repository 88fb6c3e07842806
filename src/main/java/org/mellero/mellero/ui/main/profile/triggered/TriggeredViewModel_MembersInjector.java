/*
 * Injects dependencies into a TriggeredViewModel by filling its feedService,
 * sharedPreferencesManager and userRepository fields from three providers. It is built once with
 * create and then used through injectMembers, which calls each provider's get each time it runs.
 * Because it assigns the fields directly, those fields must be accessible from this package.
 */
package org.mellero.mellero.ui.main.profile.triggered;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.feed.FeedService;

public final class TriggeredViewModel_MembersInjector implements MembersInjector<TriggeredViewModel> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TriggeredViewModel_MembersInjector(
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that just forwards the three providers to the constructor.
   */
  public static MembersInjector<TriggeredViewModel> create(
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TriggeredViewModel_MembersInjector(
        feedServiceProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(TriggeredViewModel instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from its provider, so whether instances are shared depends on
    // how each provider is scoped.
    instance.feedService = feedServiceProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
