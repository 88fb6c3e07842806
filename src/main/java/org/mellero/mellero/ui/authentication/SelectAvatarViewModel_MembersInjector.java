/*
 * Fills four fields of SelectAvatarViewModel (userRepository, serviceGenerator,
 * sharedPreferencesManager and chatManager) from their Providers. The constructor only stores the
 * providers; nothing is fetched until injection runs. injectMembers rejects a null target and then
 * assigns all four fields in one call, while the static inject helpers each assign a single field
 * without any null check.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class SelectAvatarViewModel_MembersInjector implements MembersInjector<SelectAvatarViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  /**
   * Only keeps the providers; no provider's get() is called until an injection method runs.
   */
  public SelectAvatarViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Static factory that just calls the constructor with the same four providers.
   */
  public static MembersInjector<SelectAvatarViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new SelectAvatarViewModel_MembersInjector(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(SelectAvatarViewModel instance) {
    // A null view model is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set by a fresh get() call on its provider, once per injectMembers call; the
    // view model's constructor relies on all four being set before it starts any requests.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Each static helper sets a single field and leaves the other three untouched, so calling only
   * some of them leaves the rest null.
   */
  public static void injectUserRepository(SelectAvatarViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(SelectAvatarViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(SelectAvatarViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectChatManager(SelectAvatarViewModel instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
