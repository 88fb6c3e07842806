/*
 * Fills MessageDialog's two injected repository fields from providers, with one get call per
 * field. injectMembers sets both fields and throws NullPointerException for a null dialog. The
 * static helpers set one field each and do no null check.
 */
package org.mellero.mellero.ui.main.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class MessageDialog_MembersInjector implements MembersInjector<MessageDialog> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MessageDialog_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injection.
   */
  public static MembersInjector<MessageDialog> create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MessageDialog_MembersInjector(subscriptionRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get anew, so whether dialogs share a repository instance depends on the
    // provider.
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(MessageDialog instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectUserRepository(MessageDialog instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
