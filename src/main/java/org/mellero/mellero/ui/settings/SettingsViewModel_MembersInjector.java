/*
 * Fills the six @Inject fields of SettingsViewModel from Dagger providers. One Provider per field
 * is captured at construction. injectMembers calls get on each provider and writes the result
 * straight into the target's fields, which works because those fields are package-visible rather
 * than private. The static inject methods each set a single field, for callers that inject fields
 * one at a time.
 */
package org.mellero.mellero.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * Providers are stored instead of objects, so each injectMembers call does a fresh lookup;
   * whether that yields a shared or a new instance depends on how each binding is scoped.
   */
  public SettingsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SettingsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new SettingsViewModel_MembersInjector(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider, sendBirdChatManagerProvider, conversationRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Rejecting null up front gives an error that names the cause, instead of one raised at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All six fields must be set before SettingsViewModel's constructor continues, because right
    // after inject it builds SessionHelper from four of them and calls userRepository.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.sendBirdChatManager = sendBirdChatManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  /**
   * Sets only userRepository and leaves the other fields untouched; unlike injectMembers it does
   * no null check, so a null instance fails when the field is written.
   */
  public static void injectUserRepository(SettingsViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(SettingsViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(SettingsViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectCounselingPreferencesRepository(SettingsViewModel instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  public static void injectSendBirdChatManager(SettingsViewModel instance,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    instance.sendBirdChatManager = sendBirdChatManagerProvider.get();
  }

  public static void injectConversationRepository(SettingsViewModel instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
}
