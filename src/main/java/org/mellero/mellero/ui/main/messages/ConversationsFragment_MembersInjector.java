/*
 * Fills a ConversationsFragment's injected fields from seven Dagger providers: the chat manager,
 * the user, conversation and counseling-preferences repositories, shared preferences, the user
 * service and the event bus. create only wraps the providers and injectMembers does the work. It
 * first passes the chat-manager provider to SwipeRefreshStateFragment's injector helper, then
 * assigns the fragment's own fields.
 */
package org.mellero.mellero.ui.main.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Bus> busProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ConversationsFragment_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserService> userServiceProvider, Provider<Bus> busProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory with the constructor's argument order; it resolves no provider.
   */
  public static MembersInjector<ConversationsFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserService> userServiceProvider, Provider<Bus> busProvider) {
    return new ConversationsFragment_MembersInjector(chatManagerProvider, userRepositoryProvider, conversationRepositoryProvider, counselingPreferencesRepositoryProvider, sharedPreferencesManagerProvider, userServiceProvider, busProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // A null fragment fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper runs before the fragment's own fields are set, and it receives the provider
    // itself rather than a resolved value.
    SwipeRefreshStateFragment_MembersInjector.injectChatManager(instance, chatManagerProvider);
    // Each get() is called once per injection, in the order of these assignments; a provider that
    // throws leaves the later fields unset.
    instance.userRepository = userRepositoryProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userService = userServiceProvider.get();
    // chatManagerProvider is consulted again here, separately from the helper call above, so this
    // field holds whatever this second get() returns.
    instance.chatManager = chatManagerProvider.get();
    instance.bus = busProvider.get();
  }
}
