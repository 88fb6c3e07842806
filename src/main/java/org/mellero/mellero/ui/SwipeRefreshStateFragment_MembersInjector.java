/*
 * Dagger members injector for SwipeRefreshStateFragment's single injected field, chatManager.
 * injectMembers and the static injectChatManager both assign it from the provider at call time.
 */
package org.mellero.mellero.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class SwipeRefreshStateFragment_MembersInjector implements MembersInjector<SwipeRefreshStateFragment> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  public SwipeRefreshStateFragment_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<SwipeRefreshStateFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new SwipeRefreshStateFragment_MembersInjector(chatManagerProvider);
  }

  @Override
  public void injectMembers(SwipeRefreshStateFragment instance) {
    // Null is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Static form, used with any SwipeRefreshStateFragment subclass instance, to set chatManager
   * from a given provider.
   */
  public static void injectChatManager(SwipeRefreshStateFragment instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
