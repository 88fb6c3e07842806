/*
 * Supplies a GroupChatViewModel with six dependencies during Dagger's members-injection step. The
 * constructor or the static create method stores one provider per dependency. injectMembers then
 * writes each field on the view model directly from its provider's get(), with no helper calls.
 * Because the injector holds only those providers, one instance can fill any number of view models
 * and asks the providers again on each call.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.MessageRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class GroupChatViewModel_MembersInjector implements MembersInjector<GroupChatViewModel> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public GroupChatViewModel_MembersInjector(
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

  /**
   * Returns a new injector on each call, passing arguments through in the constructor's order,
   * from the conversation repository first to the shared-preferences manager last.
   */
  public static MembersInjector<GroupChatViewModel> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GroupChatViewModel_MembersInjector(conversationRepositoryProvider, chatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(GroupChatViewModel instance) {
    // A null view model fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another in this order. If a provider's get() throws, the fields
    // after it keep whatever values they held on this view model.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
