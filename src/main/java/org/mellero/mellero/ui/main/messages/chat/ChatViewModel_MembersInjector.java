/*
 * Injects a ChatViewModel's six dependencies through Dagger's MembersInjector contract: the
 * conversation, message and user repositories, SendBirdChatManager, ServiceGenerator and
 * SharedPreferencesManager. Providers are stored at construction and queried only inside
 * injectMembers. Building the injector therefore fetches nothing, and each injectMembers call asks
 * every provider again.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.MessageRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The six providers all have distinct types, so swapping arguments here or in create fails to
   * compile rather than wiring a field to the wrong dependency.
   */
  public ChatViewModel_MembersInjector(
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

  public static MembersInjector<ChatViewModel> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ChatViewModel_MembersInjector(conversationRepositoryProvider, chatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // A null view model is rejected before any provider is touched, so no dependency is created
    // needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets exactly one provider call per injection, in declaration order. An exception
    // from any provider stops the remaining writes and leaves the later fields unset.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
