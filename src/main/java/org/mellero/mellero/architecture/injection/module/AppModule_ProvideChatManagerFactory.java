/*
 * Adapts AppModule.provideChatManager into a Factory. Each get() pulls a SendBirdChatManager from
 * the wrapped provider and hands it back typed as ChatManager. No module instance is held because
 * the provider method is static.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

public final class AppModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  public AppModule_ProvideChatManagerFactory(Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
  }

  @Override
  public ChatManager get() {
    // Asks the provider again on every call, because this factory keeps no cached value. A null
    // result throws NullPointerException with the quoted message instead of being returned.
    return Preconditions.checkNotNull(AppModule.provideChatManager(sendBirdChatManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatManager> create(Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    return new AppModule_ProvideChatManagerFactory(sendBirdChatManagerProvider);
  }

  /** Proxies {@link AppModule#provideChatManager(SendBirdChatManager)}. */
  public static ChatManager proxyProvideChatManager(SendBirdChatManager chatManager) {
    // Direct path for a caller that already holds the dependency. Unlike get(), it applies no null
    // check.
    return AppModule.provideChatManager(chatManager);
  }
}
