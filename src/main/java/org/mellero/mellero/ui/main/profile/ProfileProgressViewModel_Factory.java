/*
 * Factory that builds ProfileProgressViewModel from seven providers, one per constructor argument
 * and in the same order. get asks every provider for a value on each call, so whether the adapter,
 * callbacks or repositories are shared between instances depends on how those providers are
 * scoped.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ClientSummaryRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.ui.ViewModelCallbacks;

public final class ProfileProgressViewModel_Factory implements Factory<ProfileProgressViewModel> {
  private final Provider<ProgressItemsAdapter> adapterProvider;

  private final Provider<ViewModelCallbacks> callbacksProvider;

  /**
   * The Long from this provider is unboxed into the long constructor parameter, so a provider
   * returning null makes get throw NullPointerException.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<ClientSummaryRepository> clientSummaryRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public ProfileProgressViewModel_Factory(
      Provider<ProgressItemsAdapter> adapterProvider,
      Provider<ViewModelCallbacks> callbacksProvider,
      Provider<Long> userIdProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ClientSummaryRepository> clientSummaryRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.callbacksProvider = callbacksProvider;
    this.userIdProvider = userIdProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.clientSummaryRepositoryProvider = clientSummaryRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileProgressViewModel get() {
    // Each call returns a new instance, and since the view model's constructor starts a
    // subscription refresh, each call also starts that network work.
    return new ProfileProgressViewModel(
        adapterProvider.get(),
        callbacksProvider.get(),
        userIdProvider.get(),
        userDetailRepositoryProvider.get(),
        clientSummaryRepositoryProvider.get(),
        subscriptionRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor, returned typed as Factory.
   */
  public static Factory<ProfileProgressViewModel> create(
      Provider<ProgressItemsAdapter> adapterProvider,
      Provider<ViewModelCallbacks> callbacksProvider,
      Provider<Long> userIdProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ClientSummaryRepository> clientSummaryRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileProgressViewModel_Factory(
        adapterProvider,
        callbacksProvider,
        userIdProvider,
        userDetailRepositoryProvider,
        clientSummaryRepositoryProvider,
        subscriptionRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Builds the view model from ready values instead of providers; construction, including the
   * subscription refresh it starts, is the same as through get.
   */
  public static ProfileProgressViewModel newProfileProgressViewModel(
      ProgressItemsAdapter adapter,
      ViewModelCallbacks callbacks,
      long userId,
      UserDetailRepository userDetailRepository,
      ClientSummaryRepository clientSummaryRepository,
      SubscriptionRepository subscriptionRepository,
      UserRepository userRepository) {
    return new ProfileProgressViewModel(
        adapter,
        callbacks,
        userId,
        userDetailRepository,
        clientSummaryRepository,
        subscriptionRepository,
        userRepository);
  }
}
