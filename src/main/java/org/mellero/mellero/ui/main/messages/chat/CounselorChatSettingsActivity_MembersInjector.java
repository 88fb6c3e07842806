/*
 * Dagger MembersInjector for CounselorChatSettingsActivity. It holds one Provider per @Inject
 * field, and injectMembers pulls a value from each provider and assigns the activity's
 * package-visible fields. create is a static shortcut for the constructor, and each static inject
 * method sets a single field.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class CounselorChatSettingsActivity_MembersInjector
    implements MembersInjector<CounselorChatSettingsActivity> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public CounselorChatSettingsActivity_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CounselorChatSettingsActivity> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CounselorChatSettingsActivity_MembersInjector(chatManagerProvider, counselingPreferencesRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselorChatSettingsActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens per injection, so whether two activities share an instance depends on the
    // provider's scope, not on this class.
    instance.chatManager = chatManagerProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * The static setters inject one field without an injector instance, calling get on the given
   * provider once.
   */
  public static void injectChatManager(
      CounselorChatSettingsActivity instance, Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectCounselingPreferencesRepository(
      CounselorChatSettingsActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  public static void injectUserRepository(
      CounselorChatSettingsActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
