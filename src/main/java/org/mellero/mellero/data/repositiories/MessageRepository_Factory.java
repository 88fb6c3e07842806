/*
 * Supplies MessageRepository instances to Dagger, building a new one from the provider's
 * SendBirdChatManager on each get(), with no members injection step.
 */
package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  public MessageRepository_Factory(Provider<SendBirdChatManager> chatManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public MessageRepository get() {
    return new MessageRepository(chatManagerProvider.get());
  }

  public static Factory<MessageRepository> create(Provider<SendBirdChatManager> chatManagerProvider) {
    return new MessageRepository_Factory(chatManagerProvider);
  }
}
