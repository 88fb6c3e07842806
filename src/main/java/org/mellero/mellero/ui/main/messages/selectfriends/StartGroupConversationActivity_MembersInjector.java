/*
 * Assigns a StartGroupConversationActivity its UserRepository from a Provider, with one get() per
 * injectMembers call.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartGroupConversationActivity_MembersInjector implements MembersInjector<StartGroupConversationActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StartGroupConversationActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<StartGroupConversationActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StartGroupConversationActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(StartGroupConversationActivity instance) {
    // Null targets are refused up front with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userRepository cannot be private, because this class writes it directly from the same
    // package.
    instance.userRepository = userRepositoryProvider.get();
  }
}
