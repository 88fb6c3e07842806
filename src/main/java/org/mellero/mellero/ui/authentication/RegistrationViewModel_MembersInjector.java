/*
 * Fills the four injected fields of a RegistrationViewModel from providers. injectMembers pulls
 * one value from each provider on every call, so whether instances are shared depends on each
 * provider's scope. The static inject methods each set a single field, for callers that inject
 * field by field.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class RegistrationViewModel_MembersInjector implements MembersInjector<RegistrationViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers or a static inject
   * method runs.
   */
  public RegistrationViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Returns a new injector that wraps the same four providers.
   */
  public static MembersInjector<RegistrationViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new RegistrationViewModel_MembersInjector(
        serviceGeneratorProvider,
        userRepositoryProvider,
        sharedPreferencesManagerProvider,
        chatManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationViewModel instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in RegistrationViewModel, so this class must stay in the same
    // package to assign them directly.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectServiceGenerator(
      RegistrationViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(
      RegistrationViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(
      RegistrationViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectChatManager(
      RegistrationViewModel instance, Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
