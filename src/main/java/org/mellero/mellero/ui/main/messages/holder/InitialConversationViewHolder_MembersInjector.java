/*
 * Fills the SharedPreferencesManager and UserRepository fields of an InitialConversationViewHolder
 * from Dagger providers. injectMembers sets both fields at once, while the two static helpers each
 * set a single field. All of them call the provider at the moment of injection, so each injection
 * writes the value the provider returns at that time.
 */
package org.mellero.mellero.ui.main.messages.holder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class InitialConversationViewHolder_MembersInjector implements MembersInjector<InitialConversationViewHolder> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InitialConversationViewHolder_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InitialConversationViewHolder> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InitialConversationViewHolder_MembersInjector(sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  /**
   * Sets the preferences manager first and the user repository second; if the second provider
   * throws, the first field has already been updated.
   */
  @Override
  public void injectMembers(InitialConversationViewHolder instance) {
    // A null holder is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only one field and does not check the holder for null, so a null instance fails with the
   * plain NullPointerException from the field write.
   */
  public static void injectSharedPreferencesManager(InitialConversationViewHolder instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Like the helper above, this sets only the user repository and leaves the other injected field
   * unchanged.
   */
  public static void injectUserRepository(InitialConversationViewHolder instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
