/*
 * Fills the three @Inject fields of SettingsProfileActivity. It keeps one Provider per field and,
 * on injectMembers, calls get() on each in turn, assigning the result straight to the
 * package-private field, which is why it shares the activity's package. The static create factory
 * only forwards to the constructor, and the static inject methods each set a single field from a
 * provider passed in. A null target is rejected with a NullPointerException before any field is
 * written.
 */
package org.mellero.mellero.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

public final class SettingsProfileActivity_MembersInjector implements MembersInjector<SettingsProfileActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public SettingsProfileActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  public static MembersInjector<SettingsProfileActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new SettingsProfileActivity_MembersInjector(
        sharedPreferencesManagerProvider, chatManagerProvider, conversationRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsProfileActivity instance) {
    // Checking first means a null activity fails before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls a fresh get() from every provider; whether that yields a shared
    // instance depends on the provider's own scope.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(
      SettingsProfileActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectChatManager(
      SettingsProfileActivity instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectConversationRepository(
      SettingsProfileActivity instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
}
