/*
 * Supplies a GroupChatSettingsActivity with its dependencies during Dagger's members-injection
 * step. The constructor or the static create method stores five providers. injectMembers first
 * hands two of those providers to the ChatSettingsActivity_MembersInjector helpers, then sets five
 * fields on the activity from each provider's get(). The held providers are the only state, and
 * they are fixed at construction.
 */
package org.mellero.mellero.ui.main.messages.chat.groupchat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

/**
 * The injector keeps no reference to any activity, so one instance can fill any number of
 * activities and asks its providers again on every call.
 */
public final class GroupChatSettingsActivity_MembersInjector implements MembersInjector<GroupChatSettingsActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GroupChatSettingsActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, passing the providers through in the same order the
   * constructor takes them.
   */
  public static MembersInjector<GroupChatSettingsActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GroupChatSettingsActivity_MembersInjector(sharedPreferencesManagerProvider, chatManagerProvider, userRepositoryProvider, serviceGeneratorProvider, conversationRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupChatSettingsActivity instance) {
    // A null activity fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent-class helpers receive the providers themselves, not instances, and they run
    // first. The sharedPreferencesManager and chatManager fields assigned from get() further down
    // are therefore written after whatever those helpers do.
    ChatSettingsActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
    ChatSettingsActivity_MembersInjector.injectChatManager(instance, chatManagerProvider);
    // Each field takes whatever its provider returns at this moment; whether that object is shared
    // or fresh depends on the binding, not on this class.
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
}
