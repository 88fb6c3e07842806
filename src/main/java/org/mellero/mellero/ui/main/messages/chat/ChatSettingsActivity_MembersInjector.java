/*
 * Supplies a ChatSettingsActivity with its SharedPreferencesManager and SendBirdChatManager
 * through Dagger's MembersInjector contract. Each dependency is pulled from a javax.inject
 * provider only when injection is requested. injectMembers sets both fields at once, while the two
 * static helpers set one field each for callers that inject field by field.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class ChatSettingsActivity_MembersInjector implements MembersInjector<ChatSettingsActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  public ChatSettingsActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<ChatSettingsActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new ChatSettingsActivity_MembersInjector(sharedPreferencesManagerProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(ChatSettingsActivity instance) {
    // Null targets are rejected up front with a descriptive NullPointerException, before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails on the field
   * write itself.
   */
  public static void injectSharedPreferencesManager(ChatSettingsActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectChatManager(ChatSettingsActivity instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
