/*
 * Dagger MembersInjector for SingleChatViewModel. It keeps six providers, and injectMembers
 * assigns each matching field in declaration order after rejecting a null instance. create is a
 * static shortcut for the constructor. Unlike the other injectors in this package, it has no
 * per-field static setters, so injectMembers is the only way it fills the fields.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.MessageRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SingleChatViewModel_MembersInjector implements MembersInjector<SingleChatViewModel> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public SingleChatViewModel_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SingleChatViewModel> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SingleChatViewModel_MembersInjector(conversationRepositoryProvider, chatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SingleChatViewModel instance) {
    // Fails fast, so no dependencies are fetched for a null view model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call per injection, so calling injectMembers again on the same
    // view model replaces all six fields with whatever the providers return at that time.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
