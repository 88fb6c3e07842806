/*
 * Fills the view model's injected fields with Dagger's MembersInjector contract. Each field has
 * one Provider, stored at construction. injectMembers calls get() on each provider and assigns the
 * result straight to the matching field. The static create method only forwards to the
 * constructor, and injectChatManager sets the chat manager by itself.
 */
package org.mellero.mellero.ui.counseling.counselor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class CounselorProfileViewModel_MembersInjector
    implements MembersInjector<CounselorProfileViewModel> {
  /**
   * One final provider per injected field of the view model; these are only read after
   * construction.
   */
  private final Provider<CounselingPreferencesRepository>
      counselingPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<DirectMatchedCounselorRepository>
      directMatchedCounselorRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public CounselorProfileViewModel_MembersInjector(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.directMatchedCounselorRepositoryProvider = directMatchedCounselorRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Static factory that takes the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<CounselorProfileViewModel> create(
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider) {
    return new CounselorProfileViewModel_MembersInjector(
        counselingPreferencesRepositoryProvider,
        userRepositoryProvider,
        serviceGeneratorProvider,
        directMatchedCounselorRepositoryProvider,
        sharedPreferencesManagerProvider,
        conversationRepositoryProvider,
        chatManagerProvider);
  }

  /**
   * Every field is reassigned on each call. Whether get() returns a shared instance or a new one
   * depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(CounselorProfileViewModel instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.directMatchedCounselorRepository = directMatchedCounselorRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    // This direct assignment only compiles because the injector is in the same package as the
    // package-private chatManager field.
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Sets only chatManager, calling the provider once; the other fields are left as they are.
   */
  public static void injectChatManager(CounselorProfileViewModel instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
