/*
 * Copies seven dependencies from Dagger providers into the package-visible fields of a
 * CounselorChatViewModel. The create factory or the constructor stores the providers, and nothing
 * is resolved at that point. Each injectMembers call then asks every provider for a value and
 * writes it into the matching field on the given view model. Field values are therefore fixed when
 * injection runs, not when the injector is built.
 */
package org.mellero.mellero.ui.main.messages.chat.provider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.MessageRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class CounselorChatViewModel_MembersInjector implements MembersInjector<CounselorChatViewModel> {
  /**
   * Holds a provider rather than an instance, so the repository is only looked up when
   * injectMembers runs.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesProvider;

  /**
   * Only stores the providers and does not check them for null, so a null provider fails later
   * inside injectMembers when its get is called.
   */
  public CounselorChatViewModel_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.counselingPreferencesProvider = counselingPreferencesProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor; it is the entry point generated
   * component code normally uses.
   */
  public static MembersInjector<CounselorChatViewModel> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesProvider) {
    return new CounselorChatViewModel_MembersInjector(conversationRepositoryProvider, chatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider, counselingPreferencesProvider);
  }

  @Override
  public void injectMembers(CounselorChatViewModel instance) {
    // Rejects a null target with an explicit message before any provider is touched, so a null
    // instance never triggers provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one at a time in this fixed order; if a provider's get throws, the fields
    // above it are already set and the ones below keep their previous values.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.counselingPreferences = counselingPreferencesProvider.get();
  }
}
