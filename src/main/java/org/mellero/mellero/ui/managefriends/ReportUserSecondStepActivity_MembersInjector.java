/*
 * Fills the three injectable fields of a ReportUserSecondStepActivity from providers supplied at
 * construction. injectMembers queries every provider on each call and assigns the user repository,
 * the conversation repository and the chat manager, in that order. The static helpers each set one
 * field from a provider given with the call.
 */
package org.mellero.mellero.ui.managefriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

/**
 * Keeps only final provider references and no per-activity state, so one instance can serve any
 * number of activities.
 */
public final class ReportUserSecondStepActivity_MembersInjector
    implements MembersInjector<ReportUserSecondStepActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  /**
   * The providers are stored as given and none is queried until injection.
   */
  public ReportUserSecondStepActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Factory whose arguments match the constructor one for one.
   */
  public static MembersInjector<ReportUserSecondStepActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new ReportUserSecondStepActivity_MembersInjector(
        userRepositoryProvider, conversationRepositoryProvider, chatManagerProvider);
  }

  /**
   * A null target is rejected before any field is touched; after that, a throwing provider leaves
   * the earlier fields set and the later ones unassigned.
   */
  @Override
  public void injectMembers(ReportUserSecondStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Single-field helper: one get() call and no null check on the instance.
   */
  public static void injectUserRepository(
      ReportUserSecondStepActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectConversationRepository(
      ReportUserSecondStepActivity instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectChatManager(
      ReportUserSecondStepActivity instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
