package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

/**
 * A Dagger Factory that creates a new ConversationRepository on each get(), passing it the chat
 * manager obtained from its provider. The provider is queried on every get() rather than once when
 * the factory is built, and create() simply wraps the constructor.
 */
public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  public ConversationRepository_Factory(Provider<SendBirdChatManager> chatManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ConversationRepository get() {
    return new ConversationRepository(chatManagerProvider.get());
  }

  public static Factory<ConversationRepository> create(
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new ConversationRepository_Factory(chatManagerProvider);
  }
}
