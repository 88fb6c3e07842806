/*
 * Dagger MembersInjector for SingleChatSettingsActivity. injectMembers fills the superclass's
 * sharedPreferencesManager, the inherited chatManager, and then the subclass's own
 * sharedPreferencesManager, each from its provider. The static injectSharedPreferencesManager sets
 * only the subclass field.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class SingleChatSettingsActivity_MembersInjector
    implements MembersInjector<SingleChatSettingsActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  public SingleChatSettingsActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<SingleChatSettingsActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new SingleChatSettingsActivity_MembersInjector(sharedPreferencesManagerProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(SingleChatSettingsActivity instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass declares its own field of the same name, hidden by the subclass one.
    ((ChatSettingsActivity) instance).sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    // chatManager is not declared in SingleChatSettingsActivity, so this assigns the inherited
    // field.
    instance.chatManager = chatManagerProvider.get();
    // This is a separate get call, so the two same-named fields may hold different instances
    // unless the provider is scoped.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSharedPreferencesManager(
      SingleChatSettingsActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Sets only the subclass field and leaves the superclass copy untouched.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
